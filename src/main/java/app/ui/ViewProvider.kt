/*
 * Supplies one value on demand, chosen by the constructor's kind. It may be a child view found by
 * resource id, a dimension, the target itself, an int from fragment arguments, a new adapter or
 * delete-cloud helper, or Unit after an analytics log. Each call repeats the lookup or builds a
 * new object; nothing is cached here, and a target of the wrong type throws a ClassCastException.
 */
package app.ui

import android.view.View
import app.ralvelor.WeightUnitDialogs
import app.picker.TitledFragment
import app.text.StringDecoder
import app.timeline.TimeLineWaterAdapter
import app.analytics3.AnalyticsEvents
import backup.cloud.DeleteCloudDataHelper
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator
import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView
import valtaria.weightloss.fastingtracker.yazio.view.water.WaterNumMarkView

class ViewProvider(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // This is a var because kind 4 reuses it to hold the int it returns.
        var b: Any = target
        when (kind) {
            0 -> {
                // findViewById returns null when no view has this id, so invoke can return null.
                return (b as View).findViewById<StepChartView>(2131362075)
            }
            1 -> {
                return (b as GoalWavingContentView)
                    .findViewById<DotsIndicator>(2131362629)
            }
            2 -> {
                // The dimension comes back as a Float in pixels, boxed as Any.
                return (b as WaterNumMarkView).resources.getDimension(2131165890)
            }
            3 -> {
                return b
            }
            4 -> {
                val args = (b as TitledFragment).arguments
                // Only null arguments use the fallback constant; a bundle that lacks the key
                // yields Bundle.getInt's default of 0.
                b = args?.getInt(StringDecoder.decode("", "")) ?: 2131887067
                return b
            }
            5 -> {
                return TimeLineWaterAdapter(b as TimeLineWaterActivity)
            }
            6 -> {
                val setItem = StringDecoder.decode("", "")
                AnalyticsEvents.logItemWithSuffix(b as ResultActivity, StringDecoder.decode("", ""),
                    "save_fasting_dialog_$setItem")
                // Unit is returned so the caller gets a non-null result after the logging side
                // effect.
                return Unit
            }
            7 -> {
                val v: View = (b as RalveLorActivity).findViewById<View>(2131363383)
                return v
            }
            // unreachable merged case (no caller constructs kind 8; needs app.ui.ProgressListener)
            // 8 -> {
                // val activity = b as RalveLorSettingActivity
                // val obj = WeightUnitDialogs(activity)
                // obj.onDismiss = ProgressListener(activity, 7)
                // return obj
            // }
            else -> {
                // Each call builds a fresh listener and helper, so two calls produce two
                // independent helpers.
                val listener = SettingActivity.Listener()
                val activity = b as SettingActivity
                val helper = DeleteCloudDataHelper(activity, listener)
                return helper
            }
        }
    }
}
