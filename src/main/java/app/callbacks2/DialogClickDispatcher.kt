/*
 * Click dispatcher for the same kinds of target as ActivityClickListener, chosen by kind: it sends
 * true to the calorie tab callback, dismisses a NumberPickerDialog, or selects index 0 where
 * ActivityClickListener selects index 1.
 */
package app.callbacks2

import android.view.View
import app.picker.NumberPickerDialog
import valtaria.weightloss.fastingtracker.yazio.view.CalorieCounterView
import app.guide.HowCountFragment
import app.guide.SavedPositionFragment

class DialogClickDispatcher(
    private val target: Any,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as CalorieCounterView).tabClickListener?.invoke(
                    true,
                    view!!
                )
            }
            1 -> (target as NumberPickerDialog).dismiss()
            2 -> {
                view!!
                (target as SavedPositionFragment).selectPosition(0)
            }
            else -> {
                view!!
                (target as HowCountFragment).selectItem(0)
            }
        }
    }
}
