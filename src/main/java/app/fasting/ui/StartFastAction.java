/*
 * Function0 that, when invoked, calls QuickFastStartActivity.Launcher.startDirect with the
 * activity, flag, plan type and plan name captured at construction, then returns Unit. It holds no
 * other state, so each invocation calls startDirect again with the same arguments.
 */
package app.fasting.ui;

import android.app.Activity;

import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType;
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartFastAction implements Function0 {
    public final Activity activity;
    public final boolean flag;
    public final FastingPlanType plan;
    public final String planName;

    public StartFastAction(Activity activity, boolean flag, FastingPlanType plan, String planName) {
        this.activity = activity;
        this.flag = flag;
        this.plan = plan;
        this.planName = planName;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = QuickFastStartActivity.pendingCallback;
        Activity activity = this.activity;
        String planName = this.planName;
        boolean flag = this.flag;
        QuickFastStartActivity.Launcher.startDirect(activity, flag, this.plan, planName);
        return Unit.INSTANCE;
    }
}
