/*
 * Runs one of three deferred UI jobs on a target object, chosen by kind. Kind 0 sets up and
 * positions the hour, minute and AM/PM wheels of a titled picker fragment. Kind 1 opens the plan
 * sheet on an activity. Any other kind fixes a spacer height on a guide fragment. The target must
 * have the type its kind expects, or the cast in run throws ClassCastException. The constructor
 * takes the target first and the kind second.
 */
package app.picker;

import app.databinding.ItemSpacerBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.guide.GuidePlanNearDoneFragment;
import app.listeners.HourScrollListener;
import app.widget.NumberPickerUtils;
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 are handled explicitly, and every other value falls
     * through to the spacer branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public void run() {
        // Stays 0 when the binding or content view is missing, which then counts as under 10 and
        // triggers the spacer resize.
        int height = 0;
        switch (this.kind) {
            case 0: {
                TitledPickerFragment fragment = (TitledPickerFragment) this.target;
                Context context = fragment.getContext();
                boolean is24Hour = fragment.is24Hour;
                // Ranges are set only when there is a context; the values below are written even
                // without one, into whatever ranges the pickers already have.
                if (context != null) {
                    NumberPickerView hourPicker = fragment.hourPicker;
                    if (hourPicker != null) {
                        // 24-hour mode uses 0 to 23 and hides the AM/PM wheel; 12-hour mode uses 1
                        // to 12 and sets up the AM/PM wheel.
                        if (is24Hour) {
                            NumberPickerUtils.setupRange(hourPicker, 0, 23, true);
                        } else {
                            NumberPickerUtils.setupRange(hourPicker, 1, 12, false);
                        }
                    }
                    NumberPickerView minutePicker = fragment.minutePicker;
                    if (minutePicker != null) {
                        NumberPickerUtils.setupRange(minutePicker, 0, 59, true);
                    }
                    NumberPickerView amPmPicker = fragment.amPmPicker;
                    if (is24Hour) {
                        if (amPmPicker != null) {
                            amPmPicker.setVisibility(View.GONE);
                        }
                    } else if (amPmPicker != null) {
                        NumberPickerUtils.setupAmPm(amPmPicker);
                    }
                }
                NumberPickerView minutePicker = fragment.minutePicker;
                if (minutePicker != null) {
                    minutePicker.setValue(fragment.minute);
                }
                // In 12-hour mode the hour wheel is given hour minus one for hours up to 11, or
                // hour minus 13 above 12. For example, hour 5 gives 4 with AM/PM 0, and hour 13
                // gives 0 with AM/PM 1. Hours 0 and 12 both give 11 and differ only in the AM/PM
                // value.
                int hour = fragment.hour;
                NumberPickerView hourPicker = fragment.hourPicker;
                NumberPickerView amPmPicker = fragment.amPmPicker;
                if (is24Hour) {
                    if (hourPicker != null) {
                        hourPicker.setValue(hour);
                    }
                } else if (hour == 0) {
                    // Midnight is shown as 12 AM.
                    if (amPmPicker != null) {
                        amPmPicker.setValue(0);
                    }
                    if (hourPicker != null) {
                        hourPicker.setValue(11);
                    }
                } else if (hour == 12) {
                    // Noon is shown as 12 PM.
                    if (amPmPicker != null) {
                        amPmPicker.setValue(1);
                    }
                    if (hourPicker != null) {
                        hourPicker.setValue(11);
                    }
                } else if (hour > 12) {
                    if (hourPicker != null) {
                        hourPicker.setValue(hour - 13);
                    }
                    if (amPmPicker != null) {
                        amPmPicker.setValue(1);
                    }
                } else {
                    if (hourPicker != null) {
                        hourPicker.setValue(hour - 1);
                    }
                    if (amPmPicker != null) {
                        amPmPicker.setValue(0);
                    }
                }
                // The scroll listener is attached only in 12-hour mode and only after the initial
                // values are written, so those writes cannot reach it.
                if (!is24Hour && hourPicker != null) {
                    hourPicker.setOnValueChangeListenerInScrolling(new HourScrollListener(fragment));
                }
                return;
            }
            case 1: {
                Function0<Unit> pendingCallback = QuickFastStartActivity.pendingCallback;
                ((QuickFastStartActivity) this.target).showPlanSheet();
                return;
            }
            default: {
                GuidePlanNearDoneFragment guidePlanNearDoneFragment = (GuidePlanNearDoneFragment) this.target;
                // Nothing happens once the fragment is no longer added, so getResources is never
                // reached on a detached fragment.
                if (guidePlanNearDoneFragment.isAdded()) {
                    ItemSpacerBinding binding = guidePlanNearDoneFragment.binding;
                    if (binding != null) {
                        View contentView = binding.contentView;
                        if (contentView != null) {
                            height = contentView.getHeight();
                        }
                    }
                    // Give the spacer a fixed height when the content view is under 10px high.
                    if (height < 10) {
                        ItemSpacerBinding binding2 = guidePlanNearDoneFragment.binding;
                        if (binding2 != null) {
                            View spacerView = binding2.spacerView;
                            if (spacerView != null) {
                                ViewGroup.LayoutParams layoutParams = spacerView.getLayoutParams();
                                if (layoutParams != null) {
                                    // getDimension returns pixels as a float, which is truncated
                                    // to int. The layout params are changed in place and then set
                                    // back on the view so that it lays out again.
                                    layoutParams.height = (int) guidePlanNearDoneFragment.getResources().getDimension(2131165914);
                                    ItemSpacerBinding binding3 = guidePlanNearDoneFragment.binding;
                                    if (binding3 != null) {
                                        View spacerView2 = binding3.spacerView;
                                        if (spacerView2 != null) {
                                            spacerView2.setLayoutParams(layoutParams);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
