/*
 * Coroutine that decides whether to show the free tips dialog. It counts recorded fasts off the
 * main thread through FastingCountCoroutine. It then shows the dialog when that count is positive
 * or the fasting plan manager reports an active plan. label 0 starts the count, and label 1
 * resumes with the count already in result.
 */
package app.picker;

import app.prefs.FastingPlanManager;
import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.HomeFreeTipsDialog$Companion$checkShowByFasting$1", f = "HomeFreeTipsDialog.kt", l = {211}, m = "invokeSuspend")
public final class HomeFreeTipsCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity $activity;
    public int label;

    public HomeFreeTipsCheckCoroutine(androidx.fragment.app.FragmentActivity activity, kotlin.coroutines.Continuation<? super HomeFreeTipsCheckCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new HomeFreeTipsCheckCoroutine($activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeFreeTipsCheckCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set before withContext so that a suspended call resumes in the label 1
            // branch, where result already holds the count.
            this.label = 1;
            // count the recorded fasts on the IO dispatcher
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (Function2) new FastingCountCoroutine($activity, null),
                    this);
            if (result == obj) {
                return obj;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        // result holds the Integer from FastingCountCoroutine, whether withContext returned it
        // directly or it arrived on resumption.
        int intValue = ((Number) result).intValue();
        // For example, a count of 0 with no active plan returns without a dialog, while a count of
        // 0 with an active plan, or a count of 3 with none, shows it.
        if (intValue <= 0 && !FastingPlanManager.Companion.getInstance($activity).isActive()) {
            return Unit.INSTANCE;
        }
        HomeFreeTipsDialog.Companion.getClass();
        HomeFreeTipsDialog.Companion.showFreeTipsDialog($activity, true);
        return Unit.INSTANCE;
    }
}
