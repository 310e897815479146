/*
 * Receives picker value changes during scrolling and ignores them, changing no state at all.
 */
package app.picker;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class NoOpValueChangeListener implements NumberPickerView.OnValueChangeListenerInScrolling {
    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        FastingPlanFragment.Companion companion = FastingPlanFragment.Companion;
    }
}
