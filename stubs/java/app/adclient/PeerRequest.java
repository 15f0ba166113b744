// Stand-in for androidx.webkit's peer factory for a reply proxy (kind 4: creates the JsReplyProxyPeer).
package app.adclient;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.support.JsReplyProxyPeer;

public class PeerRequest implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;

    public PeerRequest(int kind, JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        JsReplyProxyPeer peer = new JsReplyProxyPeer();
        peer.peerBoundary = boundary;
        return peer;
    }
}
