/*
 * Observes an integer value and calls refreshStage on the ProgressStageViewModel only when
 * PersonalDataFlags reports flag B, C or A for that value. The checks short-circuit, so once one
 * matches the later ones are skipped. A null or non-Number value throws at the unboxing cast.
 */
package app.fasting.viewmodel3;

import app.flags.PersonalDataFlags;

import androidx.lifecycle.Observer;

public final class IntValueChangeObserver implements Observer {
    public final ProgressStageViewModel target;

    public IntValueChangeObserver(ProgressStageViewModel progressStageViewModel) {
        this.target = progressStageViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue = ((Number) obj).intValue();
        PersonalDataFlags.Companion.getClass();
        if (PersonalDataFlags.Checks.isFlagB(intValue) || PersonalDataFlags.Checks.isFlagC(intValue) || PersonalDataFlags.Checks.isFlagA(intValue)) {
            this.target.refreshStage();
        }
    }
}
