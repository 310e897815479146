/*
 * Observes an integer value and calls refreshPlan on the CalPlanVm only when one of the
 * PersonalDataFlags checks B, C or A passes. The checks stop at the first match, and a null or
 * non-Number value throws when it is unboxed.
 */
package app.fasting.viewmodel3;

import app.flags.PersonalDataFlags;

import androidx.lifecycle.Observer;

public final class IntValueRefreshObserver implements Observer {
    public final CalPlanVm target;

    public IntValueRefreshObserver(CalPlanVm calPlanVm) {
        this.target = calPlanVm;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue = ((Number) obj).intValue();
        PersonalDataFlags.Companion.getClass();
        if (PersonalDataFlags.Checks.isFlagB(intValue) || PersonalDataFlags.Checks.isFlagC(intValue) || PersonalDataFlags.Checks.isFlagA(intValue)) {
            this.target.refreshPlan();
        }
    }
}
