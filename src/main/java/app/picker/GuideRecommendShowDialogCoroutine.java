/*
 * Coroutine that waits 200 ms and then shows a FastingPlanFragment with the full-screen theme on
 * the given activity. label records the resume point: 0 means not yet started, and 1 means the
 * delay has finished. Once the delay is past, any Exception from building or showing the fragment
 * is printed and swallowed, so the coroutine still ends with Unit.
 */
package app.picker;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.GuideRecommendFastingDialog$Companion$showDialog$1", f = "GuideRecommendFastingDialog.kt", l = {432}, m = "invokeSuspend")
public final class GuideRecommendShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity $activity;
    public int label;

    public GuideRecommendShowDialogCoroutine(androidx.fragment.app.FragmentActivity activity, kotlin.coroutines.Continuation<? super GuideRecommendShowDialogCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GuideRecommendShowDialogCoroutine($activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuideRecommendShowDialogCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set before delay so that, if delay suspends, the next invokeSuspend call
            // enters the label 1 branch instead of delaying again.
            this.label = 1;
            // short delay before showing the dialog
            if (kotlinx.coroutines.DelayKt.delay(200L, this) == obj) {
                return obj;
            }
        } else if (i != 1) {
            // Any other label means the coroutine was resumed in an impossible state.
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        // This point is reached directly when the delay completes without suspending, or through
        // the label 1 branch after resumption.
        try {
            FastingPlanFragment.Companion.getClass();
            FastingPlanFragment bestTimeFragment = new FastingPlanFragment();
            bestTimeFragment.useFullScreenTheme();
            bestTimeFragment.show($activity.getSupportFragmentManager(), StringDecoder.a("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
