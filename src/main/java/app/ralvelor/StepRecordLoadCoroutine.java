/*
 * Suspendable block bound to a StepRecordActivity that asks GoogleHealthHelper whether step
 * permission is granted and acts on the answer. With permission it logs and calls reloadFrom(-1L)
 * on the activity; without it, it logs and shows the write-step permission dialog with a
 * WriteStepDialogAction and the activity's permission launcher. A finishing activity stops the
 * block before the query. The label field lets invokeSuspend resume after hasStepsPermission
 * suspends, and create gives each launch a fresh instance.
 */
package app.ralvelor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import app.health.GoogleHealthHelper;
import app.log.LogPrinterKt;
import kotlin.ResultKt;
import app.text.StringDecoder;
import app.ui.WriteStepDialogAction;

import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity$initView$2$1", f = "StepRecordActivity.kt", l = 167, m = "invokeSuspend")
public final class StepRecordLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StepRecordActivity activity;

    public StepRecordLoadCoroutine(StepRecordActivity stepRecordActivity, Continuation<? super StepRecordLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = stepRecordActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StepRecordLoadCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StepRecordLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StepRecordActivity stepRecordActivity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The finishing check runs only on first entry; it is not repeated after a resume.
                if (stepRecordActivity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                GoogleHealthHelper googleHealthHelper = GoogleHealthHelper.INSTANCE;
                // Set before the query so a suspended call resumes into case 1.
                this.label = 1;
                // obj is replaced by the query's answer, so both the direct and resumed paths
                // reach the branch below holding that Boolean.
                obj = googleHealthHelper.hasStepsPermission(stepRecordActivity, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any label other than 0 or 1 is an invalid resume.
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Unboxing requires a non-null Boolean result; null would throw NullPointerException.
        if ((Boolean) obj) {
            LogPrinterKt.printDecoded("", "", "msg", "LogPrinter", "tag");
            int stable = StepRecordActivity.stable;
            stepRecordActivity.reloadFrom(-1L);
        } else {
            LogPrinterKt.printDecoded("", "", "msg", "LogPrinter", "tag");
            GoogleHealthHelper googleHealthHelper2 = GoogleHealthHelper.INSTANCE;
            ActivityResultLauncher<Set<String>> permissionFlow = stepRecordActivity.permissions;
            WriteStepDialogAction action = new WriteStepDialogAction(stepRecordActivity, 8);
            googleHealthHelper2.getClass();
            GoogleHealthHelper.showWriteStepPermissionDialog(stepRecordActivity, action, permissionFlow);
        }
        return Unit.INSTANCE;
    }
}
