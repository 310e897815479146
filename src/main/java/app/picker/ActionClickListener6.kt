/*
 * Routes a tap to one of several screens from a single listener: the target is kept as Any, and
 * clickKind picks at tap time which type it is cast to and which action runs on it. Each kind
 * needs a target of the matching type, or the cast throws ClassCastException. Most kinds hand the
 * target a fixed position or enum value. Kind 0 forwards the tap to a stored callback, and any
 * kind outside 0 to 7, negatives included, falls through to a CallbackAdapter.
 */
package app.picker

import android.view.View
import app.fasting.viewmodel.GuideListViewModel
import app.guide.DietSelectionFragment
import app.guide.GainWeightReasonFragment
import app.guide.OtherAppFragment
import app.guide.SpecialEventFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import app.model.DayType
import app.picker.BaseDialogFragment as BottomSheetDismisser
import app.model.MealTimeType
import app.text.StringDecoder
import app.util2.logMessage

class ActionClickListener6(
    private val target: Any,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                // onFirstClick may be unset, and then the tap is ignored; when set, it receives
                // both the tapped view and the fragment itself.
                val it = (target as OptionsFragment).onFirstClick
                if (it != null) {
                    it.invoke(view, target)
                }
                return
            }
            1 -> (target as BottomSheetDismisser).dismiss()
            2 -> {
                val activity = target as ExploreInsightActivity
                (StringDecoder.decode("", "")).logMessage(null)
                activity.finish()
                return
            }
            3 -> {
                val target1 = target as DietSelectionFragment
                // A missing view model makes the tap a no-op; fromIndex(4) may also return null,
                // which leaves the fragment's diet type unchanged.
                val viewmodel = target1.viewModel as GuideListViewModel?
                if (viewmodel == null) return
                val num = 4
                val dietType = GuideListViewModel.fromIndex(num)
                if (dietType == null) return
                target1.setDietType(dietType)
                return
            }
            4 -> (target as GainWeightReasonFragment).selectItem(5)
            5 -> (target as SpecialEventFragment).selectEvent(1)
            6 -> (target as OtherAppFragment).selectPosition(3)
            7 -> {
                val type = DayType.WORKDAY
                val mealTimeType = MealTimeType.END
                val target1 = target as MealTimeActivity
                // Both codes are stored on the activity before showTimePicker runs, so the
                // activity already holds the WORKDAY/END pair when that call is made.
                target1.dayCode = type
                target1.mealTimeCode = mealTimeType
                target1.showTimePicker()
                return
            }
            else -> {
                (target as CallbackAdapter).invoke(view)
                return
            }
        }
    }
}
