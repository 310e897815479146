package app.fasting.location

import app.fasting.prefs.FastingPrefs
import app.analytics3.AnalyticsLogger
// (import of the callbacks4 ContinueMissOutYazioCoroutine dropped with the PremiumYazioActivity page)
import app.ralvelor.RalveLorListener
/*
import app.guide.BirthdayPickerFragment2
*/
import app.guide.FastingProgressFragment
import app.guide.GuideAltFragment
import app.http.AppLogger
import app.model.ScreenNames
import app.picker.DisplayMode
import app.picker.InputWaterCapacityDialog
import app.picker.KeyDialogFragment
import app.picker.WeightInputDialog2
import app.prefs.AppSettings
import app.water.WaterCapacityListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlinx.coroutines.launch

/**
 * One-argument callback shared by several screens; [kind] selects the action run on [target].
 */
class DispatchLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when (this.kind) {
            0 -> {
                AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
                (this.target as LocationFragment).startLocationUpdate()
            }
            /* unreachable merged cases 1-2 (no caller constructs them; KeyDialogFragment has no setKeyVisible, the premium binding no loadingLayout)
            1 -> {
                val isOpen = arg1 as Boolean
                val fragment = this.target as BindingFragment<*, *>
                val viewContainer = fragment.activity
                if (viewContainer != null) {
                    if (isOpen) {
                        fragment.dialog?.releaseHandler()
                        val keyDialog = KeyDialogFragment()
                        fragment.dialog = keyDialog
                        keyDialog.setKeyVisible(fragment.viewModel?.visible ?: true)
                        fragment.dialog?.show(viewContainer.supportFragmentManager)
                    } else {
                        val dialog = fragment.dialog
                        if (dialog != null) {
                            dialog.releaseHandler()
                            fragment.dialog = null
                        }
                    }
                }
            }
            2 -> {
                val activity = this.target as PremiumYazioActivity
                FastingPrefs.getInstance(activity).setAlertShowTime(System.currentTimeMillis())
                try {
                    activity.lifecycleScope.launch(block = ContinueMissOutYazioCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.binding?.loadingLayout?.root?.visibility = View.GONE
                }
                AnalyticsLogger.logEventWithCommonParams("next_" + ScreenNames.PREMIUM.value)
            }
            */
            3 -> {
                val list = arg1 as ArrayList<*>
                val activity = this.target as TimeLineWaterActivity
                if (list.isEmpty()) {
                    activity.binding?.emptyView?.visibility = View.VISIBLE
                    activity.binding?.recyclerView?.visibility = View.GONE
                } else {
                    activity.binding?.emptyView?.visibility = View.GONE
                    activity.binding?.recyclerView?.visibility = View.VISIBLE
                    activity.binding?.recyclerView?.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    activity.binding?.recyclerView?.adapter = activity.adapter.value
                    // Fast scrolling only pays off for long lists
                    activity.binding?.recyclerView?.setFastScrollEnabled(list.size > 50)
                    if (list.isNotEmpty()) {
                        val adapter = activity.adapter.value
                        adapter.dataList = list
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            /* unreachable merged cases 4-6 (no caller constructs them; the guide pages have no onNextClick, BirthdayPickerFragment2 is missing)
            4 -> {
                (this.target as BirthdayPickerFragment2).onNextClick(false)
            }
            5 -> {
                (this.target as FastingProgressFragment).onNextClick(true)
            }
            6 -> {
                (this.target as GuideAltFragment).onNextClick()
            }
            */
            7 -> {
                val weight = arg1 as Float
                val activity = this.target as RalveLorSettingActivity
                val settings = AppSettings.getInstance(activity)
                val unit = settings.weightUnit
                val listener = RalveLorListener(settings, activity)
                val dialog = WeightInputDialog2()
                dialog.unit = unit
                dialog.weight = weight
                dialog.listener = listener
                dialog.titleRes = 2131887639
                dialog.show(activity.supportFragmentManager)
            }
            /* unreachable merged case (no caller constructs it; InputWaterCapacityDialog has no unit/dialogType/capacity/editMode, DisplayMode no NORMAL)
            else -> {
                val waterData = arg1 as WaterRepository.WaterDataVo
                val activity = this.target as WaterSettingActivity
                val unit = AppSettings.getInstance(activity).waterUnit()
                val capacity = waterData.capacity
                val dialogType = DisplayMode.NORMAL
                val listener = WaterCapacityListener(activity)
                val dialog = InputWaterCapacityDialog()
                dialog.unit = unit
                dialog.dialogType = dialogType
                dialog.capacity = capacity
                dialog.editMode = false
                dialog.listener = listener
                dialog.show(activity.supportFragmentManager)
            }
            */
        }
    }
}
