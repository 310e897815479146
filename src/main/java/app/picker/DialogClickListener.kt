/*
 * Routes a click to one of several screen actions chosen by kind, casting target to match. Kind 0
 * checks the height held by a HeightInputFragment before reporting it. Kinds 1 to 4 make fixed
 * selections on guide screens, and kind 6 forwards the view to a CallbackAdapter. Any other kind
 * treats target as a WaterSettingActivity and opens a choice sheet.
 */
package app.picker

import android.view.View
import app.fasting.viewmodel.GuideListViewModel
import app.guide.DietSelectionFragment
import app.guide.HasFastingBeforeFragment
import app.guide.OtherAppFragment
import app.guide.SpecialEventFragment
import app.prefs.AppSettings
import app.model.DayType
import app.model.MealTimeType
import app.util2.formatFloat
import app.water.WaterSettingListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class DialogClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f0 = target as HeightInputFragment
                // readInput refreshes heightCm from the text fields first, so the check sees the
                // current input. A failed parse leaves the previous height in place.
                f0.readInput()
                var h = f0.heightCm
                // Validate the height rounded to one decimal place
                try { h = f0.heightCm.formatFloat(1).toFloat() } catch (ignored: Exception) {}
                val v0 = h.toDouble()
                // Both bounds are inclusive, so 20.0 and 250.0 pass and 19.9 shows the error. If
                // formatting throws, h keeps the unrounded heightCm.
                if (!(20.0 <= v0 && v0 <= 250.0)) {
                    f0.errorView.setVisibility(View.VISIBLE)
                    f0.errorView.setText(f0.getString(R.string.ff_text_enter_valid_height))
                } else {
                    // The listener receives heightCm, not the rounded h. The error view is hidden
                    // only after a valid value has been sent.
                    f0.listener?.let { listener -> listener.onHeightChanged(f0.heightCm, f0.unit) }
                    f0.releaseHandler()
                    f0.errorView.setVisibility(View.GONE)
                }
            }
            1 -> {
                val f1 = target as DietSelectionFragment
                if (f1.viewModel != null) {
                    // Nothing happens when the fragment has no view model, or when fromIndex(3)
                    // returns null.
                    GuideListViewModel.fromIndex(3)?.let { f1.setDietType(it) }
                }
            }
            2 -> {
                val f2 = target as HasFastingBeforeFragment
                f2.selectPosition(4)
            }
            3 -> {
                val f3 = target as SpecialEventFragment
                f3.selectEvent(0)
            }
            4 -> {
                val f4 = target as OtherAppFragment
                f4.selectPosition(2)
            }
            // unreachable merged case (no caller constructs kind 5; MealTimeActivity has no selectedPlan/mealType)
            // 5 -> {
            //     val activity = target as MealTimeActivity
            //     activity.selectedPlan = DayType
            //     activity.mealType = MealTimeType
            //     activity.showTimePicker()
            // }
            6 -> { (target as CallbackAdapter).invoke(v) }
            else -> {
                (target as WaterSettingActivity).let { activity ->
                    val sel = AppSettings.getInstance(activity).weightUnit
                    // The sheet opens on the stored weight unit and uses a WaterSettingListener
                    // bound to the activity as its presenter.
                    WaterSettingListener(activity).apply {
                        ChoiceSheetFragment().also { f -> f.selection = sel; f.presenter = this }.show(activity.supportFragmentManager)
                    }
                }
            }
        }
    }
}
