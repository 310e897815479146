/*
 * Suspendable block bound to a StepRecordActivity that waits 300 ms and then, if the activity is
 * not finishing, clears its pendingLoad flag and hides the view model's loading indicator.
 * invokeSuspend is a small state machine keyed on label: entry 0 starts the delay, and a resume
 * after suspension enters case 1, after which both paths reach the same finishing code. create
 * makes a fresh instance for each launch, and invoke runs create followed by invokeSuspend.
 */
package app.ralvelor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.minepage.StepRecordVm;
import kotlin.ResultKt;
import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity$setupObservers$1$1", f = "StepRecordActivity.kt", l = 223, m = "invokeSuspend")
public final class StepRecordDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StepRecordActivity activity;

    public StepRecordDelayCoroutine(StepRecordActivity stepRecordActivity, Continuation<? super StepRecordDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = stepRecordActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StepRecordDelayCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StepRecordDelayCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before delay so the resume lands in case 1 and does not restart the wait.
                this.label = 1;
                if (DelayKt.delay(300L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only with an unexpected label.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        StepRecordActivity stepRecordActivity = this.activity;
        // Checked after the wait, since the activity may have started finishing during it.
        if (!stepRecordActivity.isFinishing()) {
            stepRecordActivity.pendingLoad = false;
            BaseViewModel stepRecordVm = (StepRecordVm) stepRecordActivity.viewModel;
            // Without a view model only pendingLoad is cleared.
            if (stepRecordVm != null) {
                stepRecordVm.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
