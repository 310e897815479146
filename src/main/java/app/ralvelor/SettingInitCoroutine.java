/*
 * Suspendable block bound to a SettingActivity that, unless the activity is finishing, runs
 * GoogleHealthHelper.requestPermissionsFlow with the activity's permission launcher and a false
 * flag, waiting until that call completes. Its result is not used; the block returns Unit either
 * way. The label field records whether invokeSuspend is making its first entry or resuming after
 * the request suspended, and create gives each launch a new instance with label 0.
 */
package app.ralvelor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import app.health.GoogleHealthHelper;
import kotlin.ResultKt;
import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity$initView$12$1", f = "SettingActivity.kt", l = 206, m = "invokeSuspend")
public final class SettingInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SettingInitCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SettingActivity settingActivity = this.activity;
                // A finishing activity skips the request and the block ends at once.
                if (!settingActivity.isFinishing()) {
                    GoogleHealthHelper googleHealthHelper = GoogleHealthHelper.INSTANCE;
                    ActivityResultLauncher<Set<String>> permissionFlow = settingActivity.permissions;
                    // Stored before the call so a resume after suspension goes to case 1 instead
                    // of repeating the request.
                    this.label = 1;
                    if (googleHealthHelper.requestPermissionsFlow(settingActivity, permissionFlow, false, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                // On resume, obj holds the request's outcome; a failure is rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Only labels 0 and 1 are valid.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
