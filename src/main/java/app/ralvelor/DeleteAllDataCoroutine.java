/*
 * Suspendable block bound to a SettingActivity: it waits one second, then hides the activity's
 * loading indicator and restarts the app through InputUtils.restartApp. The label field drives a
 * two-step state machine in invokeSuspend: the first entry starts the delay, and if the delay
 * suspends, the later resume skips straight to the finishing steps. create builds a fresh instance
 * for each launch, and invoke chains create with invokeSuspend.
 */
package app.ralvelor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.text.StringDecoder;
import app.util2.InputUtils;

import foodsearch.SavedStateLongModel;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity$deleteAllData$1$1$1", f = "SettingActivity.kt", l = 402, m = "invokeSuspend")
public final class DeleteAllDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 once the delay has been started.
     */
    public int label;
    public final SettingActivity activity;

    public DeleteAllDataCoroutine(SettingActivity settingActivity, Continuation<? super DeleteAllDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllDataCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteAllDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before calling delay so that a resume after suspension enters case 1 rather
                // than starting the wait again.
                this.label = 1;
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any other label means the block was resumed in an invalid state.
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        int stable = SettingActivity.stable;
        BindingActivity settingActivity = this.activity;
        BaseViewModel viewModel = (SavedStateLongModel) settingActivity.viewModel;
        // A missing view model only skips hiding the loader; the restart still happens.
        if (viewModel != null) {
            viewModel.hideLoading();
        }
        InputUtils.restartApp(false, settingActivity);
        return Unit.INSTANCE;
    }
}
