/*
 * Dispatches one Function1 by kind: 0 exits a GainWeightReasonFragment, 1 opens a
 * WeightInputDialog at a weight record's time in a RalveLorActivity, and any other kind reacts to
 * a loading flag in a StepRecordActivity's history list. owner and p1 must match the types each
 * kind casts to, or a ClassCastException is thrown.
 */
package app.guide

import android.view.View
import app.ralvelor.HistoryAdapter
import app.ralvelor.HistoryItem
import app.data.WeightRecord2
import app.picker.WeightInputDialog
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity.WeightChangeListener as WeightPickedListener
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity

class CallbackFunction(val owner: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                (owner as GainWeightReasonFragment).animateOutAndExit(false)
            }
            1 -> {
                val record = p1 as WeightRecord2
                val time = record.toMillis(true)
                val activity = owner as RalveLorActivity
                val listener = WeightPickedListener(activity)
                val dialog = WeightInputDialog()
                dialog.listener = listener
                dialog.timestamp = time
                // The listener and timestamp are set before showing, so the dialog has them when
                // it opens.
                dialog.showDialog(activity.supportFragmentManager)
            }
            else -> {
                val loading = p1 as Boolean
                if (!loading) {
                    val adapter: HistoryAdapter = (owner as StepRecordActivity).adapter
                    val items: ArrayList<HistoryItem> = adapter.items
                    // Drop the trailing load-more footer once loading has stopped
                    if (items.size != 0 && items[items.size - 1].type == -1001) {
                        items.removeAt(items.size - 1)
                        val size = items.size
                        // This is the index of the removed footer: with 5 items, index 4 is
                        // removed and 4 is notified.
                        adapter.notifyItemRemoved(size)
                    }
                }
            }
        }
        return Unit
    }
}
