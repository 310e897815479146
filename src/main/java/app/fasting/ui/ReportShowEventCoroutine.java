/*
 * Suspend lambda that waits 350 ms and then logs an item-viewed analytics event under a decoded
 * name. invoke builds a fresh instance through create and runs invokeSuspend with Unit. label
 * records progress, so resuming after the delay goes straight to logging.
 */
package app.fasting.ui;

import app.analytics3.AnalyticsLogger;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingFragment$reportShowEvent$1", f = "QuickPlanProcessingFragment.kt", l = {355}, m = "invokeSuspend")
public final class ReportShowEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // throw null raises NullPointerException, so only the two-argument constructor gives a usable
    // instance.
    public ReportShowEventCoroutine() {
        super(0);
        throw null;
    }

    public ReportShowEventCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportShowEventCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportShowEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Label 1 means the lambda resumed after the delay; any other nonzero label is an illegal
        // state.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before the delay so that a suspended run resumes on the label 1 path.
            // If delay returns at once, execution falls through to logging.
            label = 1;
            if (DelayKt.delay(350L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }
}
