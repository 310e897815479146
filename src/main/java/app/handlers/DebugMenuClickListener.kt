/*
 * Dispatches debug and picker clicks by the action number fixed at construction, casting target to
 * the screen each branch serves. Most branches make one call with a constant index. The value
 * picker branch gathers three picker readings and hands them to the fragment's callback. Any
 * action above 5 selects position 4 on the progress fragment.
 */
package app.handlers

import app.bundle.BundleFactory
import android.content.Intent
import android.view.View

import app.analytics3.AnalyticsEvents
import app.picker.FastingInfoFragment
import app.picker.SelectionResult
import app.picker.ValuePickerFragment
import app.guide.BadEatHabitsFragment
import app.guide.DietNotHaveFragment
import app.guide.MotivatesFragment
import app.guide.ProgressFragment
import app.text.StringDecoder

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.location.LocationSettingsActivity

// Shared click listener; [action] selects which screen handles the click.
class DebugMenuClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (action) {
            0 -> {
                val context = target as DebugActivity
                context.startActivity(Intent(context, LocationSettingsActivity::class.java))
            }
            1 -> {
                val item = StringDecoder.decode("", "")
                val context = FastingApp.instance.applicationContext
                AnalyticsEvents.logItemEvent(
                    context,
                    BundleFactory.buildName("", "", context, "", ""), item
                )
                val fragment = target as FastingInfoFragment
                // onConfirm is optional, and the fragment is closed whether or not it is set.
                fragment.onConfirm?.invoke()
                fragment.close()
            }
            2 -> {
                val target = target as ValuePickerFragment
                val hourValue = target.hourPicker
                // A missing picker counts as 0 for its field.
                val hour = hourValue?.value ?: 0
                val hManager = SelectionResult(hour, null)
                
                val minManager = target.minutePicker
                val minute = minManager?.value ?: 0
                // Only the minute result carries displayedValues, while the hour and second
                // results get null.
                val minDisplay = SelectionResult(
                    minute, target.displayedValues
                )
                
                val secManager = target.secondPicker
                val second = secManager?.value ?: 0
                val secDisplay = SelectionResult(second, null)
                
                val confirmAction = target.onValueChanged
                // Nothing is reported when onValueChanged is null. The fragment itself is passed
                // as the last argument.
                confirmAction?.invoke(
                    hManager, minDisplay,
                    secDisplay, target
                )
            }

            // Actions 3 to 5 need a non-null clicked view, or the !! throws.
            3 -> (target as BadEatHabitsFragment).selectPositionAndScroll(it!!, 5)

            4 -> (target as DietNotHaveFragment).toggleSelection(it!!, 16)

            5 -> (target as MotivatesFragment).toggleMotivate(it!!, 3)

            else -> (target as ProgressFragment).selectPosition(4)
        }
    }
}
