package app.picker

import android.view.View
import app.guide.DifficultyFragment
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity

/** The click listeners of the value dialogs and pages that build it, by [kind]. */
class ClickRouter2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // the value input's back arrow closes it
            0 -> (target as ValueInputFragment).dismiss()
            // a tap beside the budget input closes the keyboard, as the other parts of the page do
            2 -> (target as CalorieBudgetEditActivity).hideKeyboard()
            // the right answer card (the left one selects 1)
            4 -> (target as DifficultyFragment).selectItem(0)
            // the lucky draw's click area only keeps taps from the views below it
            else -> Unit
        }
    }
}
