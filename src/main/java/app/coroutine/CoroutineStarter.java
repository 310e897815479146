/*
 * Starts a coroutine from a two-argument block. It builds the coroutine with a receiver and a
 * completion, routes it through its interceptor, and then resumes it with Unit so that the block
 * begins running.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutine.core.ContinuationBase;

import app.coroutine.dispatch.DispatchUtils;

import app.result.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.coroutine.intrinsics.ContinuationUtils;

public final class CoroutineStarter {
    public static void startCoroutine(Function2 block, ContinuationBase receiver, ContinuationBase completion) {
        try {
            Continuation continuation = ContinuationUtils.intercepted(ContinuationUtils.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchUtils.resumeCancellable(Unit.INSTANCE, continuation);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
