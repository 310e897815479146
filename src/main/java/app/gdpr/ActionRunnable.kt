/*
 * Runs one deferred UI action chosen by mode, casting the captured object to the type that mode
 * expects. Mode 0 opens the consent form on an Activity, mode 2 scrolls a MineFragment's list to
 * its header card, and mode 3 focuses a CreateSportActivity's text field. Any other mode does
 * nothing.
 */
package app.gdpr

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.requestFocusWhenWindowReady
import app.callbacks.StringChecks
import consent.ConsentManager
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import app.minecard.ItemTypeHeader

class ActionRunnable(
    val capturedObj: Any,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val activity = capturedObj as Activity
                // The runnable runs after a delay, so the activity may have been destroyed in
                // between; in that case the form is skipped.
                if (!activity.isDestroyed) {
                    val manager = ConsentManager.getInstance()
                    manager.showConsentForm(activity)
                }
            }
            2 -> {
                val sb = MineFragment.reloadKey
                val itemType = ItemTypeHeader().cardType
                val fragment = capturedObj as MineFragment
                val itemPosition = fragment.findItemPosition(itemType)
                StringChecks.checkMessage(
                    itemPosition,
                    "jump fasting history item position = ",
                    "msg",
                    "LogPrinter",
                    "tag"
                )
                val binding = fragment.binding
                val recyclerView: RecyclerView? = binding?.recyclerView
                // Returns quietly when the binding, the list or a linear layout manager is
                // missing.
                val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return

                // Offset 0 aligns the found item with the top edge, so position 5 becomes the
                // first visible row.
                layoutManager.scrollToPositionWithOffset(itemPosition, 0)
            }
            3 -> {
                val activity = capturedObj as CreateSportActivity
                val editText = activity.focusedEditText
                if (editText != null) {
                    editText.requestFocusWhenWindowReady()
                }
            }
        }
    }
}
