/*
 * Callable that builds a JsReplyProxyPeer wrapping a given boundary reply proxy;
 * WebMessageListenerAdapter hands it to getOrCreatePeer.
 */
package webviewcompat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyPeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public JsReplyProxyPeerFactory(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.replyProxy = jsReplyProxyBoundaryInterface;
    }

    @Override
    public final Object call() {
        // Each call makes a new peer; reusing one peer per proxy depends on getOrCreatePeer, not
        // on this factory.
        JsReplyProxyPeer jsReplyProxyPeer = new JsReplyProxyPeer();
        jsReplyProxyPeer.boundary = this.replyProxy;
        return jsReplyProxyPeer;
    }
}
