package app.ralvelor;

import kotlin.coroutines.Continuation;
import app.coroutine.SuspendDebugInfo;
import app.coroutine.SuspendState;
import app.coroutine.SuspendTask;
import app.coroutine.TaskScope;
import androidx.activity.result.ActivityResultLauncher;
import app.health.GoogleHealthHelper;
import kotlin.ResultKt;
import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuspendDebugInfo(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity$initView$12$1", f = "SettingActivity.kt", l = 206, m = "invokeSuspend")
public final class SettingInitCoroutine extends SuspendTask implements Function2 {
    public int label;
    public final SettingActivity activity;

    public SettingInitCoroutine(SettingActivity settingActivity, Continuation<? super SettingInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SettingInitCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingInitCoroutine) (Object) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SettingActivity settingActivity = this.activity;
                if (!settingActivity.isFinishing()) {
                    GoogleHealthHelper googleHealthHelper = GoogleHealthHelper.INSTANCE;
                    ActivityResultLauncher<Set<String>> permissionFlow = settingActivity.permissions;
                    this.label = 1;
                    if (googleHealthHelper.requestPermissionsFlow(settingActivity, permissionFlow, false, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
