/*
 * Handles a click by running one of three actions, picked by kind, with target cast to the type
 * that action needs. The actions fill the notification debug preview, release the weight dialog's
 * handler, or get the custom-food screen ready for a selection.
 */
package app.handlers

import android.view.View
import app.picker.WeightInputDialog2
import app.util2.EngineHolder
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import reminder.ReminderHelper

class DebugClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val defaultIndex = NotificationDebugActivity.DEFAULT_INDEX
                val activity = target as NotificationDebugActivity
                val text = StringBuilder()
                // Each pair holds two string resource ids. With pairs (a,b) and (c,d), the preview
                // reads "a\nb\n\nc\nd\n\n".
                for ((first, second) in ReminderHelper.presetPairs) {
                    text.append(activity.getString(first)).append("\n")
                    text.append(activity.getString(second)).append("\n\n")
                }
                activity.previewText.text = text.toString()
                // The notification is sent only after the preview text has been set, through the
                // engine held for the application context.
                EngineHolder.getInstance(activity.applicationContext).engine.showDrinkNotification(true)
            }

            1 -> {
                val dialog = target as WeightInputDialog2
                dialog.releaseHandler()
            }

            // 2: the custom-food page's serving row (CreateModifyFoodActivity's topButton) opens the serving units
            else -> {
                val activity = target as CreateModifyFoodActivity
                activity.needSelectAll = true
                // If viewModel is null, no item click happens, but needSelectAll has already been
                // set to true.
                activity.viewModel?.onItemClick(1)
            }
        }
    }
}
