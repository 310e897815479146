/*
 * Passes each event to the owner's current listener under the owner's lock. While that listener is
 * still a g7.c_2, it also stores the event in pendingEvents, so the check and the add cannot
 * interleave with other code locked on the same owner.
 */
package app.analytics;

public final class DeferredEventListener implements g7.b_2 {
    public final DeferredAnalytics owner;

    public DeferredEventListener(DeferredAnalytics deferredAnalytics) {
        this.owner = deferredAnalytics;
    }

    @Override
    public final void b(g7.a_2 analyticsEvent) {
        DeferredAnalytics deferredAnalytics = this.owner;
        synchronized (deferredAnalytics) {
            if (deferredAnalytics.listener instanceof g7.c_2) {
                deferredAnalytics.pendingEvents.add(analyticsEvent);
            }
            deferredAnalytics.listener.b(analyticsEvent);
        }
    }
}
