/*
 * Sends a click on a child of a CalorieCounterView to one of the view's optional callbacks by
 * comparing the clicked view's id with fixed ids. Each branch fetches its callback from the view
 * at click time, so a callback set after this listener was built still takes effect. A null
 * callback turns the click into a no-op. onSingleClick is the override that SingleClickListener
 * calls.
 */
package app.callbacks2;

import app.databinding.CalorieSummaryBinding;
import app.data.SportRecord;
import app.model.CalorieCounterData;
import base.SingleClickListener;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalorieCounterClickListener extends SingleClickListener {
	public final CalorieCounterView view;

	public CalorieCounterClickListener(CalorieCounterView calorieCounterView) {
		this.view = calorieCounterView;
	}

	@Override
	public final void onSingleClick(View view) {
		// A null view gives a null id, which falls through every branch, so nothing is invoked.
		Integer valueOf;
		if (view != null) {
			valueOf = Integer.valueOf(view.getId());
		} else {
			valueOf = null;
		}
		CalorieCounterView calorieCounterView = this.view;
		// Id 2131362699 goes to the track-now callback, which receives the clicked view.
		if (valueOf != null && valueOf.intValue() == 2131362699) {
			Function1<View, Unit> function1 =
				calorieCounterView.getTrackNowListener();
			if (function1 != null) {
				function1.invoke(view);
			}
		} else if (valueOf == null || valueOf.intValue() != 2131362263) {
			if (valueOf == null || valueOf.intValue() != 2131362262) {
				if (valueOf == null || valueOf.intValue() != 2131365433) {
					if (valueOf == null || valueOf.intValue() != 2131365381) {
						// Ids 2131361967, 2131365381 and 2131365433 all go to the burn-more
						// callback, with the index 0, 1 or 2 in that order.
						if (valueOf == null || valueOf.intValue() != 2131361967) {
							if (valueOf != null && valueOf.intValue() == 2131362263) {
								Function1<View, Unit> function1 =
									calorieCounterView.getAddFoodClickListener();
								if (function1 != null) {
									function1.invoke(view);
								}
							}
						} else {
							Function2<Integer, View, Unit> function1 =
								calorieCounterView.getBurnMoreClickListener();
							if (function1 != null) {
								function1.invoke(0, view);
							}
						}
					} else {
						Function2<Integer, View, Unit> function1 =
							calorieCounterView.getBurnMoreClickListener();
						if (function1 != null) {
							function1.invoke(1, view);
						}
					}
				} else {
					Function2<Integer, View, Unit> function1 =
						calorieCounterView.getBurnMoreClickListener();
					if (function1 != null) {
						function1.invoke(2, view);
					}
				}
			} else {
				CalorieSummaryBinding calorieSummaryBinding =
					calorieCounterView.binding;
				// The sport record is read from binding.summary at click time; if the binding or
				// the summary is null, the callback is handed null.
				SportRecord sportRecord = null;
				if (calorieSummaryBinding != null) {
					CalorieCounterData calorieCounterData =
						calorieSummaryBinding.summary;
					if (calorieCounterData != null) {
						sportRecord = calorieCounterData.sportRecord;
					}
				}
				Function2<View, SportRecord, Unit> function1 =
					calorieCounterView.getSportItemClickListener();
				if (function1 != null) {
					function1.invoke(view, sportRecord);
				}
			}
		} else {
			// Id 2131362263 ends up here, in the outer else, and calls the add-food callback.
			Function1<View, Unit> function1 = calorieCounterView.getAddFoodClickListener();
			if (function1 != null) {
				function1.invoke(view);
			}
		}
	}
}
