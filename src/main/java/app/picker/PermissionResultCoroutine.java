package app.picker;

import app.health.GoogleHealthHelper;
import app.text.StringDecoder;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.dialog.MainDialogManager$onPermissionResult$1$1", f = "MainDialogManager.kt", l = {57, 59}, m = "invokeSuspend")
public final class PermissionResultCoroutine extends yc.i_2 implements Function2 {
    public final Set<String> $permissions;
    public Object L$0;
    public int label;

    public PermissionResultCoroutine(Set<String> set, wc.c_2<? super PermissionResultCoroutine> continuation) {
        super(2, (wc.c_2) continuation);
        $permissions = set;
    }

    @Override
    public final wc.c_2<Unit> create(Object receiver, wc.c_2<?> continuation) {
        PermissionResultCoroutine p = new PermissionResultCoroutine($permissions, (wc.c_2) continuation);
        p.L$0 = receiver;
        return (wc.c_2) p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionResultCoroutine) create((q.c_2) obj, (wc.c_2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = xc.a_2.COROUTINE_SUSPENDED;
        int i = label;
        q.c_2 q2;
        if (i == 0) {
            rc.l_2.b(result);
            q.c_2 result2 = (q.c_2) L$0;
            app.health.steps.HealthConnectStepProvider.HealthConnectStepRefresher p2 = app.health.steps.HealthConnectStepProvider.refresher;

            this.L$0 = result2;
            this.label = 1;
            if (p2.refreshPermission(result2, this) == obj) {
                return obj;
            }
            q2 = result2;
        } else if (i == 1) {
            q2 = (q.c_2) L$0;
            rc.l_2.b(result);
        } else if (i == 2) {
            rc.l_2.b(result);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.a("",
                    ""));
        }
        boolean isEmpty = $permissions.isEmpty();
        Unit unit = Unit.INSTANCE;
        if (!isEmpty) {
            GoogleHealthHelper googleHealthHelper = GoogleHealthHelper.INSTANCE;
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
