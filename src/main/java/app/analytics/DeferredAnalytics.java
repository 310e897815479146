/*
 * Keeps a listener, a pending-event list and a handler that other classes read on each call.
 * Listener and handler are volatile, so a replacement written on one thread is seen by readers on
 * another.
 */
package app.analytics;

import app.text.BottomSheetDismisser;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class DeferredAnalytics {
    public volatile g7.b_2 listener;
    public final ArrayList pendingEvents;
    public volatile f7.a_2 handler;

    public DeferredAnalytics(z7.a_2<S6.a_2> deferredConnector) {
        g7.c_2 initialListener = new g7.c_2();
        BottomSheetDismisser bottomSheetDismisser = new BottomSheetDismisser();
        this.listener = initialListener;
        this.pendingEvents = new ArrayList();
        this.handler = bottomSheetDismisser;
        // Registration comes after every field is set, so the callback finds them initialized even
        // if it runs during the call. The cast throws ClassCastException for a connector that is
        // not a Deferred.
        W6.d_2 availabilityCallback = new W6.d_2(this);
        ((Deferred) deferredConnector).a(availabilityCallback);
    }
}
