// Stand-in for androidx.webkit's org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/**
 * Declares only getOrCreatePeer; androidx.webkit's interface also has postMessage for sending
 * replies to the page.
 */
public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
