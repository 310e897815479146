/*
 * Routes a click by an integer type code to one of six actions, first casting target to the class
 * that case expects. One listener class therefore serves several screens: the photo grid's add
 * tile, a value-input dialog's confirm, a date-range submit, the calorie edit screen, a difficulty
 * pick and a settings launch. The type and the target must match. A mismatched pair throws
 * ClassCastException on click, and a code outside 0 to 5 does nothing.
 */
package app.feedback2

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import app.callbacks.DebugActionHandler
import app.guide.DifficultyFragment as ActionListener4
import app.health.AltTestDataAddedCallback
import app.health.HealthTestDataHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.PersonalDataActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.picker.ValueInputFragment
import app.text.StringDecoder
import app.util2.InputUtils

/**
 * target is untyped, and type picks both its expected class and the action, so the two must be
 * chosen together when the listener is built.
 */
class ActionClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as PhotoGridAdapter
                // The -1 is the same index PhotoGridAdapter gives its add tile.
                FeedbackActivity.showPhotoSourceDialog(adapter.listener, false, -1)

            }
            1 -> {
                val fragment = target as ValueInputFragment
                val value = fragment.input.text.toString()

                // 只接受 1 ~ 50 之间的数值
                if (!value.isBlank() && !value.startsWith(StringDecoder.decode("", ""))) {
                    val number = value.toFloat()
                    // Both bounds are inclusive. 1 and 50 pass, while 0.5 or 50.1 fall through to
                    // the red styling below.
                    if (number in 1f..50f) {
                        // A valid value first returns the range label to its grey colour, then
                        // passes the value to the listener and closes the dialog.
                        fragment.rangeLabel.setTextColor(
                            fragment.requireContext().getColor(R.color.text_999999)
                        )
                        fragment.listener?.onValueChanged(fragment.input.text?.toString()?.toFloat() ?: 0f)
                        fragment.dismiss()
                        // This return is the only way past the error styling. Blank, prefixed or
                        // out-of-range input all end below.
                        return
                    }
                }
                // Invalid input turns the range hint red and reselects the whole text, so the user
                // can type straight over it.
                fragment.rangeLabel.setTextColor(Color.RED)
                InputUtils.focusAndSelectAll(fragment.input)
            }
            2 -> {
                val activity = target as HealthConnectDemoActivity
                val startDateStr = activity.getStartDateInput().text.toString()
                val endDateStr = activity.getEndDateInput().text.toString()
                
                // Either field blank stops here with a toast, before any parsing is tried.
                if (startDateStr.isBlank() || endDateStr.isBlank()) {
                    Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
                    return
                }
                
                // A bad pattern match from the formatter or LocalDate.parse lands in the catch.
                // The catch reports the exception message both as a toast and in the activity's
                // message area.
                try {
                    val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode("", ""))
                    val startDate = LocalDate.parse(startDateStr, formatter)
                    val endDate = LocalDate.parse(endDateStr, formatter)
                    
                    // Equal dates pass this check, so a one-day range is accepted.
                    if (startDate.isAfter(endDate)) {
                        Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    
                    activity.showMessage(StringDecoder.decode("", ""))
                    activity.showMessage("" + startDateStr + "" + endDateStr)
                    
                    // The progress bar is shown and zeroed, and the refresh button disabled,
                    // before the step data is handed off.
                    activity.progressBar.setVisibility(View.VISIBLE)
                    activity.progressBar.setProgress(0)
                    activity.getRefreshButton().setEnabled(false)
                    
                    // The parsed range goes to HealthTestDataHelper together with two callbacks,
                    // each built around the same activity.
                    HealthTestDataHelper.addTestSteps(
                        activity,
                        startDate,
                        endDate,
                        DebugActionHandler(activity, 2),
                        AltTestDataAddedCallback(activity)
                    )
                    
                } catch (e: Exception) {
                    Toast.makeText(activity, "日期格式错误: ${e.message}", Toast.LENGTH_SHORT).show()
                    activity.showMessage("日期格式错误: ${e.message}")
                }
            }
            3 -> {
                val activity = target as CalorieBudgetEditActivity
                activity.hideKeyboard()
            }
            4 -> {
                val listener = target as ActionListener4
                // Picks option 1 on the difficulty fragment.
                listener.onSelect(1)

            }
            5 -> {
                val activity = target as RalveLorActivity
                activity.startActivity(Intent(activity, RalveLorSettingActivity::class.java))

            }
            /* unreachable merged case (no caller constructs it; PersonalDataActivity has no settings)
            else -> {
                val dialogs = target as PersonalDataActivity
                dialogs.settings.saveUnit()

            }
            */
        }
    }
}
