/*
 * Bridges a message posted through the WebView boundary to the compat listener. It builds a compat
 * message from either the typed payload or the plain string data, then obtains a reply peer for
 * the sender. The listener is called only when a message object was built.
 */
package webviewcompat;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Unwraps posted boundary messages and passes their data, with a reply peer, to the listener.
 */
public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
    /**
     * Must be set before the first message arrives, because onPostMessage dereferences it without
     * a null check.
     */
    public H1.e_2.a_2 listener;

    @Override
    @NonNull
    public final String[] getSupportedFeatures() {
        // Advertises the two boundary features this listener handles.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onPostMessage(@NonNull WebView webView, @NonNull InvocationHandler invocationHandler,
                                    @NonNull Uri uri, boolean isMainFrame,
                                    @NonNull InvocationHandler jsReplyProxyHandler) {
        WebMessageBoundaryInterface wrapper =
                md.a_2.a(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] boundaryPorts = wrapper.getPorts();
        H1.d_2[] compatPorts = new H1.d_2[boundaryPorts.length];
        for (int i = 0; i < boundaryPorts.length; i++) {
            WebMessagePortPeer portPeer = new WebMessagePortPeer();
            portPeer.port = md.a_2.a(WebMessagePortBoundaryInterface.class, boundaryPorts[i]);
            compatPorts[i] = portPeer;
        }

        H1.c_2 compatMessage;
        // When HealthConnectRepository.state.isDevBuildEnabled() is true the typed payload is
        // read; otherwise only the string from getData is used.
        if (HealthConnectRepository.state.isDevBuildEnabled()) {
            WebMessagePayloadBoundaryInterface payloadBoundary =
                    md.a_2.a(WebMessagePayloadBoundaryInterface.class, wrapper.getMessagePayload());
            int type = payloadBoundary.getType();
            // Payload type 0 is read as a string and type 1 as a byte array; any other type leaves
            // the message null, so the listener is not called.
            if (type == 0) {
                String stringPayload = payloadBoundary.getAsString();
                compatMessage = new H1.c_2(stringPayload);
            } else if (type == 1) {
                byte[] arrayPayload = payloadBoundary.getAsArrayBuffer();
                compatMessage = new H1.c_2(arrayPayload);
            } else {
                compatMessage = null;
            }
        } else {
            String messageData = wrapper.getData();
            compatMessage = new H1.c_2(messageData);
        }

        if (compatMessage != null) {
            JsReplyProxyBoundaryInterface replyProxyBoundary =
                    md.a_2.a(JsReplyProxyBoundaryInterface.class, jsReplyProxyHandler);
            // The cast requires getOrCreatePeer to return a JsReplyProxyPeer, such as one made by
            // the factory passed here.
            JsReplyProxyPeer replyPeer = (JsReplyProxyPeer)
                    replyProxyBoundary.getOrCreatePeer(new JsReplyProxyPeerFactory(replyProxyBoundary));
            this.listener.onPostMessage(webView, compatMessage, uri, isMainFrame, replyPeer);
        }
    }
}
