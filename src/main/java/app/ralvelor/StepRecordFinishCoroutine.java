/*
 * Suspendable block bound to a StepRecordActivity that runs straight through with no suspension
 * point. When the activity is not finishing and its view model reports no more data, it clears
 * pendingLoad and hides the loading indicator; otherwise it leaves both unchanged. create makes a
 * fresh instance per launch and invoke runs create then invokeSuspend.
 */
package app.ralvelor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.minepage.StepRecordVm;
import kotlin.ResultKt;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity$setupObservers$1$2", f = "StepRecordActivity.kt", l = {}, m = "invokeSuspend")
public final class StepRecordFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // No label field is kept because invokeSuspend never suspends and is entered once.
    public final StepRecordActivity activity;

    public StepRecordFinishCoroutine(StepRecordActivity stepRecordActivity, Continuation<? super StepRecordFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = stepRecordActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StepRecordFinishCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StepRecordFinishCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        StepRecordActivity stepRecordActivity = this.activity;
        if (!stepRecordActivity.isFinishing()) {
            BaseViewModel viewModel = stepRecordActivity.viewModel;
            StepRecordVm stepRecordVm = (StepRecordVm) viewModel;
            // A null view model, or one with hasMoreData true, leaves pendingLoad unchanged and
            // the loader is not hidden here.
            if (stepRecordVm != null && !stepRecordVm.hasMoreData) {
                stepRecordActivity.pendingLoad = false;
                BaseViewModel stepRecordVm2 = (StepRecordVm) viewModel;
                if (stepRecordVm2 != null) {
                    stepRecordVm2.hideLoading();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
