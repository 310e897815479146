package app.chart

import android.view.View
import app.fasting.location.PermissionPromptFragment
import app.guide.CalorieGuideFragment
import app.guide.HasFastingBeforeFragment
import app.http.AppLogger
import app.log.logCommon
import app.picker.BaseDialogFragment
import app.picker.TitledPickerFragment
import app.picker.ValueFragment
import app.reminder.ReminderTimeListener
import app.model.ExploreSection as DataSourceType
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreViewAllActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.DisclaimerActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import ui.dialog.ImageDeleteDialog

class OptionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
                logCommon(StringDecoder.decode("", ""))
                with(target as PermissionPromptFragment) { finishWithResult(result = false) }
            }
            3 -> with(target as ValueFragment) {
                releaseHandler()
                onFourthAction?.invoke()
            }
            4 -> with(target as ExploreFragment) {
                val list = viewModel?.filter?.value?.basalMetabolicRateList
                if (list != null) {
                    val context = v!!.context
                    val title = getString(DataSourceType.VIEW_ALL.titleRes)
                    ExploreViewAllActivity.LAUNCHER.start(context, title, list, 1)
                }
            }
            5 -> (target as CalorieGuideFragment).selectPosition(0)
            6 -> (target as HasFastingBeforeFragment).selectPosition(0)
            7 -> with(target as DisclaimerActivity) { finish() }
            0 -> (target as ItemBinderAdapter).onHeaderClick?.invoke()
            2 -> (target as ImageDeleteDialog).dismiss()
            else -> {
                val activity = target as WaterSettingActivity
                val title = activity.getString(2131887629)
                val picker: BaseDialogFragment = TitledPickerFragment(activity,title, activity.startHour, activity.startMinute, ReminderTimeListener(activity))
                picker.useFullScreenTheme()
                picker.show(activity.supportFragmentManager)
            }
        }
    }

}
