/*
 * Waits half a second, then finds a record in the timeline list. It matches by exact timestamp
 * among types 3 to 5, or else by the type group of targetType. If the record is already on screen
 * it goes to scrollToRecord at once. Otherwise a one-shot idle-state listener is attached and the
 * list jumps to it.
 */
package app.flow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.TimeLineVo
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun scrollToRecordCoroutine(
    timeLineActivity: TimeLineActivity,
    targetTimestamp: Long,
    records: ArrayList<TimeLineVo>,
    targetType: Int
) {
    // Suspends without blocking, then returns early if the binding or list is gone.
    delay(500)
    val recyclerView = timeLineActivity.binding?.list ?: return
    if (recyclerView.context == null) return
    try {
        var foundIndex = -1

        // A non-zero timestamp takes priority over targetType. With a zero timestamp and a
        // negative type, nothing is searched and the function returns.
        if (targetTimestamp != 0L) {
            for (i in records.indices) {
                if (records[i].type in 3..5 && targetTimestamp == records[i].timestamp) {
                    foundIndex = i
                    break
                }
            }
        } else if (targetType >= 0) {
            // Find the first record whose type falls in the same group as the target type
            for (i in records.indices) {
                // The groups are 3 to 5, 1 to 2, and 6. Example: targetType 4 matches the first
                // record of type 3, 4 or 5. A targetType such as 7 never matches.
                if (targetType in 3..5 && records[i].type in 3..5) {
                    foundIndex = i
                    break
                }
                if (targetType in 1..2 && records[i].type in 1..2) {
                    foundIndex = i
                    break
                }
                if (targetType == 6 && records[i].type == 6) {
                    foundIndex = i
                    break
                }
            }
        }

        if (foundIndex == -1) return

        val layoutManager = timeLineActivity.binding?.list?.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // When the index is already visible, no listener is attached.
        if (foundIndex in firstVisible..lastVisible) {
            timeLineActivity.scrollToRecord(foundIndex)
            return
        }

        // The listener stays attached after it fires. hasAutoScrolled limits it to one
        // scrollToRecord call, across all listeners added this way.
        withContext(Dispatchers.Main) {
            timeLineActivity.binding?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !timeLineActivity.hasAutoScrolled) {
                        timeLineActivity.hasAutoScrolled = true
                        timeLineActivity.scrollToRecord(foundIndex)
                    }
                }
            })

            // The listener is attached before this jump, so it is in place for the scroll-state
            // changes that follow.
            timeLineActivity.binding?.list?.scrollToPosition(foundIndex)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
