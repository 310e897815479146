/*
 * Routes a click to one of four screens, chosen by `kind`, after casting `target` to the class
 * that kind expects. Kind 0 applies a picked reminder interval. Kind 1 closes the status page.
 * Kind 2 opens a height picker preset with the stored unit and height. Any other kind opens the
 * fasting status page from a list row.
 */
package app.picker

import android.view.View
import app.action.DailyFastingViewHolder
import app.ralvelor.WeightPickerCallback
import app.picker.HeightInputFragment as HeightPickerDialog
import app.prefs.AppSettings
import app.util2.EngineHolder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

class ClickHandler2(private val target: Any, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val dialog = target as NumberPickerDialog
        dialog.picker?.let { picker ->
          val value = picker.value
          val activity = dialog.listener.activity
          // The picker's value is used directly as an index into `intervalValues`.
          activity.selectedIndex = value
          // Stored interval is in milliseconds, options are in minutes
          AppSettings.getInstance(activity).reminderIntervalMillis =
            activity.intervalValues[activity.selectedIndex] * 60000
          activity.refreshViews()
          // The setting is written before the engine refreshes, so the refresh reads the new
          // interval.
          EngineHolder.getInstance(activity).engine().refresh()
          WaterSettingActivity.onIntervalChanged(activity)
        }
        // The dialog closes even when no picker exists.
        dialog.dismiss()
      }

      1 -> (target as FastingStatusActivity).finish()
      2 -> {
        val activity = target as PersonalDataActivity
        val userUnit = AppSettings.getInstance(activity).weightUnit
        val height = AppSettings.getInstance(activity).getHeight(true)
        val listener = WeightPickerCallback(activity)
        val dialog = HeightPickerDialog()
        dialog.unit = userUnit
        dialog.heightCm = height
        dialog.listener = listener
        dialog.showDialog(activity.supportFragmentManager)
      }

      else -> {
        val holder = target as DailyFastingViewHolder
        // Starts the page only when the row's view has a context.
        if (holder.itemView.context != null) {
          FastingStatusActivity.start(holder.itemView.context)
        }
      }
    }
  }
}
