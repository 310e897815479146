/*
 * Holds the state GreedyScheduler uses to defer work that is not yet due: a map from work spec id
 * to its pending runnable, and the a_2 scheduler whose handler posts those runnables.
 */
package app.work.scheduling;

import J1.h;

import K1.a_2;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final int INITIAL_COUNT;

    /**
     * Keyed by work spec id; GreedyScheduler replaces or removes entries and cancels the matching
     * handler callbacks.
     */
    public final HashMap runnables;
    public final a_2 handler;
    public final GreedyScheduler greedyScheduler;

    public DelayedWorkTracker(@NonNull GreedyScheduler greedyScheduler, @NonNull a_2 runnableScheduler) {
        this.greedyScheduler = greedyScheduler;
        this.handler = runnableScheduler;
        runnables = new HashMap();
    }

    static {
        INITIAL_COUNT = 0;
        h.e("DelayedWorkTracker");
    }

}
