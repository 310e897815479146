/*
 * Routes one click to one of several screen actions, chosen by actionType. The untyped model is
 * cast to whatever screen, fragment, adapter or view holder that code expects. Codes 0 and 6 and
 * the fallback run through private helpers, and the other codes act inline. A model of the wrong
 * type for its code fails with ClassCastException when the view is clicked, not when the listener
 * is built.
 */
package app.ui

import app.bundle.BundleFactory
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.insight.ui.detail.ArticleAdapter

import app.analytics3.AnalyticsEvents
import app.ralvelor.StepRecordLoadCoroutine
import app.log.DebugLog
import app.picker.HeightInputFragment
import app.picker.NumberPickerDialog
import app.guide.HasFastingBeforeFragment
import app.guide.OtherAppFragment
import app.text.StringDecoder
import app.water.IntervalPickerListener

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * model has no fixed type, and actionType decides what it must be: 0 a CalorieIntakeViewHolder, 1
 * an ArticleAdapter, 6 a StepRecordActivity, and any code above 6 or below 0 a
 * WaterSettingActivity.
 */
class ClickActionListener(
    private val model: Any,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {

            0 -> handleTimelineClick(view)

            1 -> {
                val adapter = model as ArticleAdapter
                adapter.activity.reportQuit(0)
                adapter.activity.closeWithAnimation(R.anim.dn_anim_enter)
            }

            2 -> {
                val fragment = model as HeightInputFragment
                fragment.hideKeyboard(fragment.cmInput)
            }

            3 -> {
                val fragment = model as CustomPlanProcessingAfterFragment
                fragment.trackEvent(StringDecoder.decode("", ""))
            }

            4 -> {
                // Codes 4 and 5 differ only in the fragment type they cast to and the position
                // they select, 2 versus 0.
                val fragment = model as HasFastingBeforeFragment
                fragment.selectPosition(2)
            }

            5 -> {
                val fragment = model as OtherAppFragment
                fragment.selectPosition(0)
            }

            6 -> handleStepRecordClick(view)

            else -> handleWaterSettingClick(view)
        }
    }

    private fun handleTimelineClick(view: View) {
        val ctx = (model as CalorieIntakeViewHolder).view.context
        // If the holder's view has no context, this throws IllegalStateException instead of
        // starting the activity.
        checkNotNull(ctx)
        // Clears the static pendingLaunch flag before each explicit launch from this path, so a
        // value left over from earlier does not carry into this launch.
        TimeLineActivity.pendingLaunch = false
        ctx.startActivity(Intent(ctx, TimeLineActivity::class.java))
    }

    private fun handleStepRecordClick(view: View) {
        DebugLog.print("", "", "msg", "LogPrinter", "tag")
        val item = StringDecoder.decode("", "")
        // Analytics use the application context from FastingApp rather than the clicked view, so
        // the logging step does not depend on the activity held in model.
        val applicationContext = FastingApp.instance.applicationContext
        AnalyticsEvents.logItemWithSuffix(
            applicationContext,
            BundleFactory.createBundle("", "", applicationContext, "", ""),
            item
        )
        val activity = model as StepRecordActivity
        // The load runs in the activity's lifecycleScope, so it is cancelled when that activity is
        // destroyed. The cast lets the StepRecordLoadCoroutine object serve directly as the launch
        // block.
        activity.lifecycleScope.launch(block = StepRecordLoadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun handleWaterSettingClick(view: View) {
        val activity = model as WaterSettingActivity
        // The picker opens at the activity's current selectedIndex within intervalValues, and its
        // IntervalPickerListener is built around the same activity.
        val numberPickerDialog = NumberPickerDialog(
            activity,
            activity.selectedIndex,
            activity.intervalValues,
            IntervalPickerListener(activity)
        )
        numberPickerDialog.useFullScreenTheme()
        numberPickerDialog.show(activity.supportFragmentManager)
    }
}
