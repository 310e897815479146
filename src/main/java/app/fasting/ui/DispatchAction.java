/*
 * Bundles two separate UI actions into one Kotlin Function0, chosen by kind, and casts target and
 * payload to suit each kind. Kind 0 treats payload as a FastingPlan and sets both time pickers of
 * the fast-record dialog from the first period's start timestamp. Any other kind works on a
 * WaterSettingActivity, either finishing it or starting a water load, and then runs payload as a
 * callback.
 */
package app.fasting.ui;

import app.data.FastingPlan;
import app.databinding.CreateRecordFastingBinding;
import app.guide.FunctionAdapter2;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity;
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity;
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.CreateRecordFastingTimeSelectView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    /**
     * Selects the branch in invoke. target and payload must have the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final int kind;
    public final BindingActivity target;
    public final Object payload;

    public DispatchAction(BindingActivity target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CreateFastRecordDialogActivity activity = (CreateFastRecordDialogActivity) this.target;

                CreateRecordFastingBinding binding = (CreateRecordFastingBinding) activity.binding;
                FastingPlan plan = (FastingPlan) this.payload;
                // Each view is reached through a fresh read of activity.binding with null checks,
                // so a missing binding or view only skips that step. periods.get(0) requires the
                // plan to have a first period.
                if (binding != null) {
                    CreateRecordFastingTimeSelectView endTimeSelect = binding.endTimeSelect;
                    if (endTimeSelect != null) {
                        endTimeSelect.setSelectedTimeDelayed(plan.periods.get(0).startTimestamp);
                    }
                }

                CreateRecordFastingBinding binding2 = (CreateRecordFastingBinding) activity.binding;
                if (binding2 != null) {
                    CreateRecordFastingTimeSelectView startTimeSelect = binding2.startTimeSelect;
                    if (startTimeSelect != null) {
                        startTimeSelect.setMinTimeScope(plan.periods.get(0).startTimestamp);
                    }
                }
                return Unit.INSTANCE;
            default:
                WaterSettingActivity.Launcher launcher = WaterSettingActivity.LAUNCHER;
                WaterSettingActivity activity2 = (WaterSettingActivity) this.target;
                // getClass() throws NullPointerException when target is null, before anything else
                // is touched.
                activity2.getClass();

                // Mode 2 closes the screen; other modes ask WaterRepository to load with a
                // FunctionAdapter2 callback. The payload callback runs after either path.
                if (activity2.mode == 2) {
                    activity2.finish();
                } else {
                    WaterRepository instance = WaterRepository.Companion.getInstance(activity2);
                    FunctionAdapter2 adapter = new FunctionAdapter2(activity2, 4);
                    instance.loadAsync(activity2, false, adapter);
                }
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
