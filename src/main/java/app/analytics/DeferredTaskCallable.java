/*
 * When enabled, wraps session and request in an E_2 action. It hands that action to the session's
 * executor m, inside a g0_2 with that executor and a fresh TaskCompletionSource. When disabled,
 * call does nothing but return null.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import h7.E_2;
import h7.H_2;
import h7.g0_2;
import h7.i0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredTaskCallable implements Callable {
    public final boolean enabled;
    public final H_2 session;
    public final o7.e_2 request;

    public DeferredTaskCallable(boolean enabled, H_2 session, o7.e_2 request) {
        this.enabled = enabled;
        this.session = session;
        this.request = request;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            H_2 currentSession = this.session;
            o7.e_2 currentRequest = this.request;
            E_2 action = new E_2(currentSession, currentRequest);
            ExecutorService executorService = i0_2.a;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = currentSession.m;
            executor.execute(new g0_2(action, executor, taskCompletionSource));
            // The task is fetched but neither kept nor awaited, so call returns null straight
            // after scheduling and does not block on the work.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
