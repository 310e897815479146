/*
 * Holds the boundary reply proxy that JsReplyProxyPeerFactory assigns after construction.
 */
package webviewcompat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyPeer extends H1.a_2 {
    public JsReplyProxyBoundaryInterface boundary;
}
