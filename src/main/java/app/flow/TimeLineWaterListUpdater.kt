/*
 * Receives the water totals and shows the timeline list passed in at construction; an empty list
 * shows the end icon and hides the list. The first non-empty call creates the LogAdapter and
 * layout manager, and may scroll once to a record named in the launching intent. Later calls only
 * refresh the existing adapter. The static TimeLineActivity.hasScrolledToRecord flag keeps that
 * scroll from repeating.
 */
package app.flow

import android.view.View
import app.prefs.AppSettings
import app.text.StringDecoder
import app.ui.adapter.LogAdapter
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TimeLineWaterListUpdater(private val dataList: ArrayList<Any?>, private val activity: TimeLineActivity) :
    Function1<WaterRepository.WaterDataVo, Unit> {

        override fun invoke(data: WaterRepository.WaterDataVo) {
            val dataList = dataList
            if (dataList.isEmpty()) {
                activity.binding?.iconEnd?.visibility = View.VISIBLE
                activity.binding?.list?.visibility = View.GONE
            } else {
                activity.binding?.iconEnd?.visibility = View.GONE
                activity.binding?.list?.visibility = View.VISIBLE
                val currentAdapter = activity.adapter
                // A null adapter marks the first fill; the activity keeps the new adapter, so
                // later calls take the refresh branch.
                if (currentAdapter == null) {
                    val adapter = LogAdapter(activity, activity)
                    activity.adapter = adapter
                    val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    activity.binding?.list?.layoutManager = layoutManager
                    activity.binding?.list?.adapter = adapter
                    // Total intake and daily goal come from the callback's data, and the rows come
                    // from the captured list.
                    adapter.count = data.totalIntake
                    adapter.limit = data.dailyGoal
                    adapter.items = dataList as ArrayList<app.data.TimeLineVo>
                    adapter.unit = AppSettings.getInstance(adapter.context).weightUnit
                    adapter.notifyDataSetChanged()
                    var timestamp =
                        activity.intent.getLongExtra(StringDecoder.decode("", ""), 0L)
                    var id = activity.intent.getIntExtra(StringDecoder.decode("", ""), -1)
                    // Once a scroll has happened, the intent's target is ignored, so later fills
                    // do not jump back to it.
                    if (TimeLineActivity.hasScrolledToRecord) {
                        timestamp = 0L
                        id = -1
                    }
                    // A scroll runs if either extra is set, e.g. timestamp 0 with id 3, or a
                    // nonzero timestamp with id -1; when both are at their defaults, no scroll
                    // runs.
                    if (timestamp != 0L || id >= 0) {
                        TimeLineActivity.hasScrolledToRecord = true
                        val ctx: CoroutineContext = Dispatchers.IO
                        // The scroll runs in a new IO-dispatcher scope that is not tied to the
                        // activity's lifecycle.
                        CoroutineScope(ctx).launch {
                            scrollToRecordCoroutine(activity, timestamp, dataList as ArrayList<app.data.TimeLineVo>, id)
                        }
                    }
                } else {
                    // The refresh path sets the same four fields as the first fill but leaves the
                    // layout manager and scroll alone.
                    currentAdapter.count = data.totalIntake
                    currentAdapter.limit = data.dailyGoal
                    currentAdapter.items = dataList as ArrayList<app.data.TimeLineVo>
                    currentAdapter.unit = AppSettings.getInstance(currentAdapter.context).weightUnit
                    currentAdapter.notifyDataSetChanged()
                }

                // Fast scrolling is on only above 50 rows: 51 enables it, 50 does not; the empty
                // branch never changes it.
                activity.binding?.list?.setFastScrollEnabled(dataList.size > 50)
            }
        }
}
