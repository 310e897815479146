/*
 * A suspending block that waits 350 ms and then logs an item-viewed analytics event. The label
 * field records where the block resumes: 0 before the delay and 1 after it. create builds a fresh
 * instance for each launch, and invoke runs it starting from Unit.
 */
package app.fasting.ui;

import app.analytics3.AnalyticsLogger;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingFragment$reportShowEvent$1", f = "CustomPlanProcessingFragment.kt", l = {321}, m = "invokeSuspend")
public final class ReportShowEventCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 on the first entry, 1 after returning from delay.
    public int label;

    public ReportShowEventCoroutine2(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ReportShowEventCoroutine2(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportShowEventCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the block was started with a failure result instead of a value.
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When delay suspends, COROUTINE_SUSPENDED is returned and the block is later
            // re-entered with label 1, which leads into the else branch.
            if (DelayKt.delay(350L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 means the block was resumed in an invalid state.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }
}
