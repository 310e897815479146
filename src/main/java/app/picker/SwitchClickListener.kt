/*
 * Mirrors ActionClickListener7 for the second control on each shared screen. Kinds are shifted
 * down by one, and each selection index is one lower than there. Kind 1 only hides the keyboard
 * for the weight field. The fallback branch sets workday and last meal before opening the time
 * picker.
 */
package app.picker

import android.view.View
import app.fasting.viewmodel.GuideListViewModel
import app.guide.DietSelectionFragment
import app.guide.GainWeightReasonFragment
import app.guide.OtherAppFragment
import app.guide.SpecialEventFragment
import app.model.DayType
import app.model.MealTimeType
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity

/**
 * 通用 OnClickListener 适配器：主构造接收两个参数。
 * kind 决定路由，共享代码逻辑。
 */
class SwitchClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val self = target as OptionsFragment
                // This calls onSecondClick, not onThirdClick; a null view throws only when the
                // callback is set.
                self.onSecondClick?.invoke(view!!, self)
            }
            1 -> {
                val self = target as WeightEntryDialog
                self.hideKeyboard(self.weightInput)
            }
            2 -> {
                val self = target as DietSelectionFragment
                // 只有 viewModel 非空才执行 setDietType(...)
                if (self.viewModel != null) {
                    // Index 5 is used here, against 6 in ActionClickListener7; a null mapping
                    // leaves the diet unchanged.
                    val dietType = GuideListViewModel.fromIndex(5)
                    if (dietType != null) self.setDietType(dietType)
                }
            }
            3 -> {
                val self = target as GainWeightReasonFragment
                self.selectItem(6)
            }
            4 -> {
                val self = target as SpecialEventFragment
                self.selectEvent(2)
            }
            5 -> {
                val self = target as OtherAppFragment
                self.selectPosition(4)
            }
            else -> {
                // Any kind not matched above, including negative values, ends up here.
                val self = target as MealTimeActivity
                self.dayCode = DayType.WORKDAY
                self.mealTimeCode = MealTimeType.LAST_MEAL
                self.showTimePicker()
            }
        }
    }
}
