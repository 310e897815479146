package app.ui.click

import android.view.View
import app.action.FastingTimer
import app.picker.BaseItemPickerFragment

/**
 * Click listener that runs the action selected by [kind] on the captured [target]:
 * 1: a tap on the item picker's background closes it;
 * 5: the steps icon of the daily steps-and-water card opens the steps (or asks for the permission).
 */
class ClickAdapterSimple(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as BaseItemPickerFragment).dismiss()
            else -> {
                val holder = target as FastingTimer
                FastingTimer.showStepCard(holder.fragment, holder.model, false, true)
            }
        }
    }
}
