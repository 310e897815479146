/*
 * One click listener shared by several screens. The type given at construction picks the branch,
 * and target is cast to that branch's screen class, so the two must match or the cast throws
 * ClassCastException. The branches remove a selected photo, open the full plan list, log an event,
 * pass position 1 to a guide question, close a page, or open a reminder time picker. Any type
 * other than 0 to 5 falls to the water settings branch.
 */
package ui.dialog

import android.view.View
import app.picker.TitledPickerFragment
import app.text.StringDecoder
import app.model.ExploreSection as DataSourceType
import app.guide.CalorieGuideFragment
import app.guide.HasFastingBeforeFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.DisclaimerActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import reminder.DefaultGuideStep

class ActionClickListener(private val target : Any,
                          private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                target as ImageDeleteDialog
                target.imageRemoveListener.let {
                    // The index must lie in 0 until the list size. For example, index 2 with two
                    // photos removes nothing, but the dialog still closes below.
                    if (it.index >= 0 && it.index < it.activity.selectedPhotoUris.size) {
                        it.activity.selectedPhotoUris.removeAt(it.index)
                        // The list has shrunk by one, so the adapter is told to redraw all of its
                        // rows.
                        it.activity.photoAdapter.notifyDataSetChanged()
                        it.activity.updateTipVisibility()
                    }
                }
                // This runs whether or not a photo was removed.
                target.dismiss()
            }
            1 -> {
                target as ExploreFragment
                // The page opens only when the view model, its filter value and that value's
                // fasting list are all present. Otherwise the click does nothing.
                target.viewModel?.filter?.value?.fastingList?.let { fastingList ->
                    ExploreViewAllActivity.LAUNCHER.start(view.context, target.getString(DataSourceType.PLAN.titleRes), fastingList, 0)
                }
            }
            2 -> {
                target as CustomPlanProcessingAfterFragment
                target.trackEvent(StringDecoder.decode("", ""))
            }
            3 -> {
                target as CalorieGuideFragment
                target.selectPosition(1)
            }
            4 -> {
                target as HasFastingBeforeFragment
                target.selectPosition(1)
            }
            5 -> {
                target as DisclaimerActivity
                target.finish()
            }
            else -> {
                // The time picker starts at the page's stored end hour and minute, and
                // DefaultGuideStep(target) is handed in as its callback.
                target as WaterSettingActivity
                // 显示时间选择器对话框
                val initialHour = target.endHour
                val initialMinute = target.endMinute
                val dialog = TitledPickerFragment(target, target.getString(R.string.add_water_remind_watering_title), initialHour, initialMinute, DefaultGuideStep(target))
                // The theme is set before show, so the dialog opens full screen.
                dialog.useFullScreenTheme()
                dialog.show(target.supportFragmentManager)
            }
        }
    }
}
