/*
 * Implements two picker callbacks over one stored target. It casts the target to
 * NumberPickerDialog for changes during scrolling and to DurationPickerController for settled
 * value changes. Each instance must therefore receive only the callback that matches its target's
 * type.
 */
package app.picker;

import android.widget.TextView;

import app.sports.ui.DurationPickerController;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.jvm.functions.Function2;

public final class PickerLabelListener implements NumberPickerView.OnValueChangeListenerInScrolling, NumberPickerView.ValueListener {
    public final Object target;

    public PickerLabelListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onValueChangeInScrolling(NumberPickerView picker, int i, int i2) {
        NumberPickerDialog dialogNumberPickerBinding = (NumberPickerDialog) this.target;
        TextView textView = dialogNumberPickerBinding.titleView;
        if (textView != null) {
            // When i2 is 1 the first string resource is chosen; any other value chooses the
            // second.
            textView.setText(i2 == 1 ? 2131886878 : 2131886879);
        }
    }

    @Override
    public final void onValueChange(NumberPickerView numberPickerView, int i) {
        DurationPickerController durationPickerController = ((DurationPickerController) this.target);
        // The minute range is updated for hour i before the callback runs, so getMinute reports
        // the minute after that update.
        durationPickerController.updateMinuteRange(i, -1);
        durationPickerController.setHint(durationPickerController.hourPicker, i, true);
        final Function2 function2 = durationPickerController.getOnTimeChanged();
        if (function2 != null) {
            function2.invoke(i, durationPickerController.getMinute());
        }
    }
}
