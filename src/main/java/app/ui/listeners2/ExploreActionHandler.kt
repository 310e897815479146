/*
 * Runs one of six click or data actions, chosen by kind, against a target given at construction.
 * Each branch casts the target and the single argument to the types its screen needs, so a
 * mismatched pair throws ClassCastException. Kind 0 updates tag selection, 1 and 2 handle guide
 * navigation, 3 refreshes chart limit lines, and 4 opens the reminder screen. Every other kind
 * closes the water insight screen.
 */
package app.ui.listeners2

import app.analytics3.AnalyticsLogger
import android.content.Intent
import android.view.View
import app.text.StringDecoder
import app.chart2.LimitLine
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.StartEndReminderActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterInsightTransferActivity
import java.util.ArrayList
import app.data.ConfigEntry
import app.guide.GoalFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper

class ExploreActionHandler(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val t = target
        when (kind) {
            0 -> {
                // Assigns the tag list back to itself after the loop so that holders of tags see
                // an updated value.
                val item = p1 as ConfigEntry
                val f = t as ExploreFavoriteActivity
                // the clicked tag becomes the selected one (as TagSelectionViewModel.selectTag marks it)
                f.viewModel?.tags?.let { tags -> tags.value?.forEach { it.enabled = it.payload.value == item.payload.value }; tags.value = tags.value }
            }
            1 -> {
                val view = p1 as View
                (t as GoalFragment).onBackPressedClose()
            }
            2 -> {
                val view = p1 as View
                // Logs the analytics event before leaving the guide, so the event is recorded even
                // if navigation finishes the screen.
                AnalyticsLogger.logEventWithCommonParams(StringDecoder.decode("", ""))
                (t as GuidePersonalPlanActivity).navigateAfterGuide(false)
            }
            3 -> {
                val listData = p1 as ArrayList<LimitLine>
                val chartHelper = t as WeightChartHelper
                // Clears the renderer's old limit lines before adding the new ones, so repeated
                // calls do not pile up lines. Setting the renderer again then lets the chart pick
                // up the changed list.
                chartHelper.xAxisRenderer.limitLines.clear()
                val selectedLimitLine = chartHelper.xAxisRenderer
                selectedLimitLine.limitLines.addAll(listData)
                chartHelper.chart.setXAxisRenderer(
                    selectedLimitLine
                )
            }
            4 -> {
                val view = p1 as View
                // Kind 4 opens the start and end reminder screen from settings.
                t as SettingActivity
                t.startActivity(Intent(t, StartEndReminderActivity::class.java))
            }
            else -> {
                // Any kind from 5 upward lands here and finishes the water insight screen.
                val view = p1 as View
                t as WaterInsightTransferActivity
                t.finish()
            }
        }
    }
}
