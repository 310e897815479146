/*
 * Coroutine run with an activity as its receiver after a permission result. It refreshes the
 * Health Connect step permission, and when the permission set is non-empty it also updates the
 * earliest step day through GoogleHealthHelper. L$0 carries the activity across suspension. label
 * tracks progress: 0 before the refresh, 1 after it, and 2 after the update.
 */
package app.picker;

import app.health.GoogleHealthHelper;
import app.text.StringDecoder;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.dialog.MainDialogManager$onPermissionResult$1$1", f = "MainDialogManager.kt", l = {57, 59}, m = "invokeSuspend")
public final class PermissionResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<String> $permissions;
    public Object L$0;
    public int label;

    public PermissionResultCoroutine(Set<String> set, kotlin.coroutines.Continuation<? super PermissionResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        $permissions = set;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        PermissionResultCoroutine p = new PermissionResultCoroutine($permissions, (kotlin.coroutines.Continuation) continuation);
        // Stores the receiver activity so that the first invokeSuspend run can read it from L$0.
        p.L$0 = receiver;
        return (kotlin.coroutines.Continuation) p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionResultCoroutine) create((androidx.appcompat.app.AppCompatActivity) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        androidx.appcompat.app.AppCompatActivity q2;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            androidx.appcompat.app.AppCompatActivity result2 = (androidx.appcompat.app.AppCompatActivity) L$0;
            app.health.steps.HealthConnectStepProvider.HealthConnectStepRefresher p2 = app.health.steps.HealthConnectStepProvider.refresher;

            // The activity is saved before a possible suspension so that the label 1 branch can
            // restore it as q2.
            this.L$0 = result2;
            this.label = 1;
            if (p2.refreshPermission(result2, this) == obj) {
                return obj;
            }
            q2 = result2;
        } else if (i == 1) {
            q2 = (androidx.appcompat.app.AppCompatActivity) L$0;
            kotlin.ResultKt.throwOnFailure(result);
        } else if (i == 2) {
            kotlin.ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        } else {
            // Labels other than 0, 1 and 2 are impossible states.
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        }
        // An empty permission set skips the update, and the coroutine ends right after the
        // refresh.
        boolean isEmpty = $permissions.isEmpty();
        Unit unit = Unit.INSTANCE;
        if (!isEmpty) {
            GoogleHealthHelper googleHealthHelper = GoogleHealthHelper.INSTANCE;
            // The activity is not needed after this call, so L$0 is cleared before suspending;
            // resuming at label 2 only checks for failure and returns Unit.
            this.L$0 = null;
            this.label = 2;
            if (googleHealthHelper
                    .updateEarliestStepDay(q2, this) == obj) {
                return obj;
            }
        }
        return unit;
    }
}
