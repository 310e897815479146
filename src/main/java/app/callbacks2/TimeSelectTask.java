/*
 * Runnable that loads an hour on the 24-hour scale and a minute into a TimeSelectView's pickers.
 * When the view is not in 24-hour format it turns the hour into a 12-hour index plus an AM/PM
 * value. It then makes the pickers opaque and sets a Lottie animation to its midpoint. It does
 * nothing if the view's binding is null.
 */
package app.callbacks2;

import app.databinding.NumberPickerBinding3;
import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public final class TimeSelectTask implements Runnable {
	public final int hour;
	public final int minute;
	public final TimeSelectView view;

	public TimeSelectTask(TimeSelectView timeSelectView, int hour, int minute) {
		this.view = timeSelectView;
		this.hour = hour;
		this.minute = minute;
	}

	@Override
	public final void run() {
		TimeSelectView timeSelectView = this.view;
		NumberPickerBinding3 binding = timeSelectView.binding;
		if (binding != null) {
			boolean timeFormat24 = timeSelectView.is24HourFormat();
			int hour = this.hour;
			// In 12-hour mode the picker index runs 0..11 for the hours 1..12.
			int hourIndex = hour;
			if (!timeFormat24) {
				// Examples: 0 and 12 map to 11, 13 maps to 0, 23 to 10 and 5 to 4.
				if (hour == 0 || hour == 12) {
					hourIndex = 11;
				} else if (hour > 12) {
					hourIndex = hour - 13;
				} else {
					hourIndex = hour - 1;
				}
			}
			// The binding's minutePicker takes the hour index, secondPicker takes the minute and
			// hourPicker takes the AM/PM value.
			NumberPickerView hourPicker = binding.minutePicker;
			hourPicker.setValue(hourIndex);
			NumberPickerView minutePicker = binding.secondPicker;
			minutePicker.setValue(this.minute);
			NumberPickerView amPmPicker = binding.hourPicker;
			if (!timeSelectView.is24HourFormat()) {
				// Hours 0 to 11 give 0 and hours 12 to 23 give 1; for example 12 gives 1 and 9
				// gives 0.
				amPmPicker.setValue(hour == 0 ? 0 : hour == 12 ? 1 : hour > 12 ? 1 : 0);
			}
			hourPicker.setAlpha(1.0f);
			minutePicker.setAlpha(1.0f);
			amPmPicker.setAlpha(1.0f);
			if (!timeSelectView.is24HourFormat()) {
				// The in-scroll listener is attached only in 12-hour mode, where the hour index
				// and the AM/PM value must stay linked.
				hourPicker.setOnValueChangeListenerInScrolling(new TimePickerListener(timeSelectView));
			}
			String animation = StringDecoder.decode("", "");
			LottieAnimationView lottieAnimationView = binding.animationView;
			lottieAnimationView.setAnimation(animation);
			// Progress 0.5f shows the frame halfway through the animation.
			lottieAnimationView.setProgress(0.5f);
		}
	}
}
