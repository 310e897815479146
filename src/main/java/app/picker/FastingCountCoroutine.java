/*
 * Coroutine body that counts the day start times recorded in the fasting history repository for an
 * activity and returns that count as an Integer. It never suspends, so invokeSuspend finishes on
 * its first call. HomeFreeTipsCheckCoroutine runs it on the IO dispatcher and reads the count from
 * its result.
 */
package app.picker;

import app.prefs.FastingHistoryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.HomeFreeTipsDialog$Companion$checkShowByFasting$1$fastingNum$1", f = "HomeFreeTipsDialog.kt", l = {}, m = "invokeSuspend")
public final class FastingCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity $activity;

    public FastingCountCoroutine(androidx.fragment.app.FragmentActivity activity, kotlin.coroutines.Continuation<? super FastingCountCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $activity = activity;
    }

    // Each create call builds a fresh instance bound to the same activity.
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new FastingCountCoroutine($activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FastingCountCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the repository is
        // read.
        kotlin.ResultKt.throwOnFailure(result);
        return new Integer(FastingHistoryRepository.Companion.getInstance($activity).getDayStartTimes().size());
    }
}
