package app.fasting.ui;

import app.analytics3.AnalyticsLogger;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;
import async.DelayHelper;
import core.ResultUnwrapper;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingFragment$reportShowEvent$1", f = "CustomPlanProcessingFragment.kt", l = {321}, m = "invokeSuspend")
public final class ReportShowEventCoroutine2 extends SuspendLambda implements Function2 {
    public int label;

    public ReportShowEventCoroutine2(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ReportShowEventCoroutine2(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportShowEventCoroutine2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            this.label = 1;
            if (DelayHelper.delay(350L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultUnwrapper.throwOnFailure(obj);
        }
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }
}
