/*
 * Runnable that sets up a MealTimeFragment's hour, minute and period pickers and loads the
 * fragment's stored time of day into them. When usesMetric is true, the hour wheel runs 0 to 23
 * and the period picker is hidden. When it is false, the wheel runs 1 to 12 with an AM/PM picker.
 * Ranges are set only while the fragment has a context, but the values are written either way.
 */
package app.picker;

import android.content.Context;

import app.widget.NumberPickerUtils;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class TimePickerSyncTask implements Runnable {
    public final MealTimeFragment fragment;

    public TimePickerSyncTask(MealTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MealTimeFragment fragment = this.fragment;
        Context context;
        // Without a context the range setup is skipped; each picker field is null-checked before
        // use.
        if ((context = fragment.getContext()) != null) {
            NumberPickerView numberPickerView = fragment.hourPicker;
            if (numberPickerView != null) {
                if (fragment.usesMetric) {
                    NumberPickerUtils.setupRange(numberPickerView, 0, 23, true);
                } else {
                    NumberPickerUtils.setupRange(numberPickerView, 1, 12, false);
                }
            }
            NumberPickerView numberPickerView2 = fragment.minutePicker;
            if (numberPickerView2 != null) {
                NumberPickerUtils.setupRange(numberPickerView2, 0, 59, true);
            }
            if (fragment.usesMetric) {
                NumberPickerView numberPickerView3 = fragment.periodPicker;
                if (numberPickerView3 != null) {
                    // 8 is View.GONE, so the period picker takes no space in 24-hour mode.
                    numberPickerView3.setVisibility(8);
                }
            } else {
                NumberPickerView periodPicker = fragment.periodPicker;
                if (periodPicker != null) {
                    NumberPickerUtils.setupAmPm(periodPicker);
                }
            }
        }
        // mealId is read as milliseconds since midnight. For example, 49,500,000 gives hours 13,
        // and minutes 2,700,000 / 60,000 = 45.
        int hours = (int) (fragment.mealId / 3600000L);
        int minutes = (int) (fragment.mealId % 3600000L / 60000L);
        NumberPickerView minutePicker = fragment.minutePicker;
        if (minutePicker != null) {
            minutePicker.setValue(minutes);
        }
        if (!fragment.usesMetric) {
            // 12-hour mode: hour index 0..11 shows 1..12, period 0 = AM, 1 = PM
            if (hours == 0) {
                final NumberPickerView hourPicker = fragment.hourPicker;
                if (hourPicker != null) {
                    hourPicker.setValue(11);
                }
                final NumberPickerView periodPicker2 = fragment.periodPicker;
                if (periodPicker2 != null) {
                    periodPicker2.setValue(0);
                }
            } else if (hours == 12) {
                final NumberPickerView hourPicker2 = fragment.hourPicker;
                if (hourPicker2 != null) {
                    hourPicker2.setValue(11);
                }
                final NumberPickerView periodPicker3 = fragment.periodPicker;
                if (periodPicker3 != null) {
                    periodPicker3.setValue(1);
                }
            } else if (hours > 12) {
                final NumberPickerView hourPicker3 = fragment.hourPicker;
                if (hourPicker3 != null) {
                    hourPicker3.setValue(hours - 13);
                }
                final NumberPickerView periodPicker4 = fragment.periodPicker;
                if (periodPicker4 != null) {
                    periodPicker4.setValue(1);
                }
            } else {
                final NumberPickerView hourPicker4 = fragment.hourPicker;
                if (hourPicker4 != null) {
                    hourPicker4.setValue(hours - 1);
                }
                final NumberPickerView periodPicker5 = fragment.periodPicker;
                if (periodPicker5 != null) {
                    periodPicker5.setValue(0);
                }
            }
        } else {
            // In 24-hour mode the hour value is used unchanged.
            NumberPickerView hourPicker5 = fragment.hourPicker;
            if (hourPicker5 != null) {
                hourPicker5.setValue(hours);
            }
        }
        // The AM/PM toggle listener is attached only in 12-hour mode, and only after the initial
        // values are set.
        if (!fragment.usesMetric) {
            NumberPickerView hourPicker6 = fragment.hourPicker;
            if (hourPicker6 != null) {
                hourPicker6.setOnValueChangeListenerInScrolling(new TimePickerCallbacks(fragment));
            }
        }
    }
}
