/*
 * Carries a JavaScript reply proxy's boundary interface in one public field.
 */
package app.support;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyPeer {
    public JsReplyProxyBoundaryInterface peerBoundary;
}
