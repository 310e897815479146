/*
 * Runs one of seven actions on click, chosen by the fixed kind, casting target to the type each
 * kind needs. Kind 2 validates and submits the weight picker's input, kind 3 posts a bus event and
 * tracks it, and kind 4 logs and hides the food editor's keyboard. The remaining kinds forward to
 * a switch listener or to another screen's selection method.
 */
package app.handlers

import android.view.View
import app.detail.tasks.SwitchClickListener
import app.guide.FastingProgressFragment2
import app.guide.GuideConcernsFragment
import app.http.AppLogger
import app.picker.WeightPickerFragment
import app.text.StringDecoder
import app.util2.InputUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.test.NotificationDebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

// Click listener shared by several screens; kind selects the action.
class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as NotificationDebugActivity).showNotificationPreview(6)
            1 -> (target as SwitchClickListener).onClick(v)
            2 -> {
                val fragment = target as WeightPickerFragment
                // Focus is cleared on every tap, whether or not the input turns out valid.
                fragment.clearInputFocus()
                if (InputUtils.isValidWeight(fragment.inputValue)) {
                    val value = fragment.inputValue
                    // A valid weight that reads back as null is not reported to the listener, yet
                    // the picker is still dismissed.
                    if (value != null) {
                        fragment.listener?.onWeightSelected(
                            fragment.unit,
                            fragment.dateAdapter.selectedTime(),
                            value.toFloat()
                        )
                    }
                    fragment.dismiss()
                    fragment.errorText.visibility = View.GONE
                } else {
                    // Invalid input keeps the picker open and shows the error text. The keyboard
                    // is reopened only while the fragment is attached to an activity.
                    fragment.errorText.visibility = View.VISIBLE
                    fragment.errorText.text = fragment.getString(2131887530)
                    if (fragment.activity != null) {
                        InputUtils.showKeyboard(fragment.weightInput)
                    }
                }
            }
            3 -> {
                // An empty string is posted to the bus before the event is tracked.
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
                val event = StringDecoder.decode("", "")
                FastsFragment2.trackEvent(event)
            }
            4 -> {
                AppLogger.log("", "", "msg", "LogPrinter", "tag")
                (target as CreateModifyFoodActivity).hideKeyboard2()
            }
            5 -> (target as FastingProgressFragment2).selectItem(1)
            else -> (target as GuideConcernsFragment).toggleSelection(v!!, 8)
        }
    }
}
