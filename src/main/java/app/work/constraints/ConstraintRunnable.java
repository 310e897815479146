/*
 * Settles a ConstraintTrackingWorker's result while holding the lock object i. When flag u is set,
 * it passes a new ListenableWorker.a_2.b_2 to v.i. Otherwise it passes the stored ResultFuture to
 * v.k.
 */
package app.work.constraints;

import app.concurrent.ResultFuture;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintRunnable implements Runnable {
    public final ConstraintTrackingWorker completer;
    public final ResultFuture worker;

    public ConstraintRunnable(ConstraintTrackingWorker constrainttrackingworker, ResultFuture future) {
        completer = constrainttrackingworker;
        worker = future;
    }

    @Override
    public final void run() {
        // Reading u and calling v inside one synchronized block keeps u from changing between the
        // check and the chosen call, for other code that also locks on i.
        synchronized (completer.i) {
            if (completer.u) {
                ListenableWorker.a_2.b_2 result = new ListenableWorker.a_2.b_2();
                completer.v.i(result);
            } else {
                completer.v.k(worker);
            }
        }
    }
}
