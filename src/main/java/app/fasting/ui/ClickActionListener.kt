/*
 * Routes a view click to one of three actions chosen by callbackType, with first and second
 * carrying the objects that action needs. The pairing of type and argument classes is set only by
 * the casts below, so a mismatch throws ClassCastException when the view is clicked.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import android.view.View
import app.action.DailyFastingViewHolder
import app.model.GoalType
import app.text.StringDecoder
import app.flow.FastingVo
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class ClickActionListener(
    private val callbackType: Int,
    private val first: Any,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val param2 = second
        val param1 = first
        // Type 0 expects a RecordFastsVo plus a RecordFastsAdapter, type 1 a GoalGuideFragment,
        // and any other value a DailyFastingViewHolder plus a FastingVo.
        when (callbackType) {
            0 -> {
                val timeline = param1 as RecordFastsVo
                // An item still in process only posts an empty string on the event bus. The
                // adapter is not cast on this path, so second may be null here.
                if (timeline.isProcess) {
                    LiveEventBus
                        .get<String>(StringDecoder.decode("", ""))
                        .post("")
                } else {
                    val adapter = param2 as RecordFastsAdapter
                    // A selectedIndex outside 0 to 2 logs nothing but still opens the timeline.
                    when (adapter.selectedIndex) {
                        0 -> AnalyticsEvents.logItemWithContext(adapter.context, StringDecoder.decode("", ""), "click_" + StringDecoder.decode("", ""))

                        1 -> AnalyticsEvents.logItemWithContext(adapter.context, StringDecoder.decode("", ""), "click_" + StringDecoder.decode("", ""))

                        2 -> AnalyticsEvents.logItemWithContext(adapter.context, StringDecoder.decode("", ""), "click_" + StringDecoder.decode("", ""))
                    }
                    TimeLineActivity.start(
                        adapter.context,
                        timeline.itemEndTimeType
                    )
                }
            }

            1 -> {
                val status = GoalType.GOAL.value
                (param1 as GoalGuideFragment).onGoalClicked(status)
            }

            else -> {
                val holder = param1 as DailyFastingViewHolder
                holder.openResultIfFinished(holder.owner, param2 as FastingVo, 1)
            }
        }
    }
}
