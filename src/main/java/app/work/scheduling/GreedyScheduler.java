/*
 * Sorts the work specs handed to a. ENQUEUED specs whose time spec.a() is still ahead get a
 * delayed runnable through DelayedWorkTracker. Due specs with spec.b() false go straight to
 * workManager.f, and due specs with spec.b() true join pendingWorkSpecs for the constraints
 * controller unless their constraints set c or list entries in h.a. The T1.l_2.a eligibility
 * result is computed once and cached, and the first a or d call that passes it registers this
 * object through workManager.f.a. pendingWorkSpecs is guarded by lock, and the controller receives
 * the full set after each change.
 */
package app.work.scheduling;

import app.text.DelayedWorkRunnable;

import J1.h;
import J1.n_2;

import K1.e_2;
import K1.l_2;

import O1.c_2;
import O1.d_2;

import S1.r_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyScheduler implements e_2, c_2, K1.b_2 {

    public final Context context;
    /**
     * Specs waiting on constraints; in this class they are read and written only inside
     * synchronized (lock).
     */
    public final HashSet pendingWorkSpecs;
    public final l_2 workManager;
    public final d_2 constraintsController;
    public final DelayedWorkTracker delayedWorkTracker;
    public final Object lock;
    /**
     * Null until the first a or d call, then holds T1.l_2.a's answer for the rest of this object's
     * life.
     */
    public Boolean eligible;
    /**
     * Set after registering with workManager.f, so a and d do not register again.
     */
    public boolean listening;

    /**
     * This object is passed to the d_2 constructor, and configuration.e becomes the delayed
     * tracker's scheduler.
     */
    public GreedyScheduler(@NonNull Context context, @NonNull androidx.work.a_2 configuration, @NonNull V1.b_2 taskExecutor, @NonNull l_2 workManager) {
        pendingWorkSpecs = new HashSet();
        this.context = context;
        this.workManager = workManager;
        this.constraintsController = new d_2(context, taskExecutor, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.e);
        lock = new Object();
    }

    static {
        h.e("GreedyScheduler");
    }

    @Override
    public final void a(@NonNull r_2... workSpecs) {
        // The eligibility check runs lazily on first use rather than in the constructor.
        if (eligible == null) {
            eligible = T1.l_2.a(context, workManager.b);
        }
        if (!eligible) {
            h.c().d();
            return;
        }
        if (!listening) {
            workManager.f.a(this);
            listening = true;
        }
        HashSet eligibleSpecs = new HashSet();
        HashSet eligibleIds = new HashSet();
        // Specs whose state is not ENQUEUED are skipped entirely.
        for (r_2 spec : workSpecs) {
            long nextAlarmTime = spec.a();
            long now = System.currentTimeMillis();
            if (spec.b == n_2.ENQUEUED) {
                // Example: next time 10,000 ms and now 9,000 ms means the spec is deferred; 10,000
                // or later means it is due.
                if (now < nextAlarmTime) {
                    // Not due yet: replace any pending delayed run for this spec.
                    if (delayedWorkTracker != null) {
                        // Removing the old entry and its callback first leaves at most one delayed
                        // runnable per spec id.
                        Runnable existing = (Runnable) delayedWorkTracker.runnables.remove(spec.a);
                        K1.a_2 scheduler = delayedWorkTracker.handler;
                        if (existing != null) {
                            scheduler.a.removeCallbacks(existing);
                        }
                        DelayedWorkRunnable runnable = new DelayedWorkRunnable(1, delayedWorkTracker, spec);
                        delayedWorkTracker.runnables.put(spec.a, runnable);
                        // The delay is measured from a fresh clock read, so it can be slightly
                        // shorter than the check above implied; a non-positive delay makes the
                        // handler run it as soon as possible.
                        scheduler.a.postDelayed(runnable, spec.a() - System.currentTimeMillis());
                    }
                } else if (!spec.b()) {
                    h.c().a();
                    workManager.f(spec.a, null);
                } else {
                    J1.c_2 constraints = spec.j;
                    // Specs with c set are logged and left out of the pending set.
                    if (constraints.c) {
                        h logger = h.c();
                        spec.toString();
                        logger.a();
                    } else if (constraints.h.a.size() > 0) {
                        h logger = h.c();
                        spec.toString();
                        logger.a();
                    } else {
                        eligibleSpecs.add(spec);
                        eligibleIds.add(spec.a);
                    }
                }
            }
        }
        // Specs are collected without the lock; only the merge into the shared set runs under it.
        synchronized (lock) {
            if (!eligibleSpecs.isEmpty()) {
                h logger = h.c();
                TextUtils.join(",", eligibleIds);
                logger.a();
                pendingWorkSpecs.addAll(eligibleSpecs);
                // The controller receives the whole pending set, not only the specs added by this
                // call.
                constraintsController.b(pendingWorkSpecs);
            }
        }
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final void c(@NonNull String id, boolean needsReschedule) {
        // Breaking straight after removal is required: advancing the iterator after removing
        // through the set itself would throw ConcurrentModificationException.
        synchronized (lock) {
            Iterator<r_2> iterator = this.pendingWorkSpecs.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    r_2 workSpec = iterator.next();
                    if (workSpec.a.equals(id)) {
                        h.c().a();
                        pendingWorkSpecs.remove(workSpec);
                        // The controller is updated only when a matching spec actually left the
                        // set.
                        constraintsController.b(pendingWorkSpecs);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public final void d(@NonNull String id) {
        if (eligible == null) {
            eligible = T1.l_2.a(context, workManager.b);
        }
        if (!eligible) {
            h.c().d();
            return;
        }
        if (!listening) {
            workManager.f.a(this);
            listening = true;
        }
        h.c().a();
        // Any pending delayed run for the id is cancelled before workManager.g is called.
        if (delayedWorkTracker != null) {
            Runnable remove = (Runnable) delayedWorkTracker.runnables.remove(id);
            if (remove != null) {
                delayedWorkTracker.handler.a.removeCallbacks(remove);
            }
        }
        workManager.g(id);
    }

    @Override
    public final void e(@NonNull ArrayList arrayList) {
        // Each id is logged and passed to workManager.g in list order; an empty list does nothing.
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            String workSpecId = it.next();
            h.c().a();
            workManager.g(workSpecId);
        }
    }

    @Override
    public final void f(@NonNull List<String> list) {
        // Each id is logged and passed to workManager.f with a null second argument, in list
        // order.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String workSpecId = it.next();
            h.c().a();
            workManager.f(workSpecId, null);
        }
    }
}
