package app.picker

import android.view.View
import app.guide.DifficultyFragment
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.startDraw
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity

/** The click listeners of the value dialogs and pages that build it, by [kind]. */
class ClickRouter2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // the value input's back arrow closes it
            0 -> (target as ValueInputFragment).dismiss()
            // the lucky draw's draw button starts the draw (DiscountLuckyDrawActivity; JUDGEMENT: as its other draw
            // button, ClickActionHandler kind 2, plays the wheel from its start; the page turns at 0.64 of it)
            1 -> (target as DiscountLuckyDrawActivity).startDraw()
            // a tap beside the budget input closes the keyboard, as the other parts of the page do
            2 -> (target as CalorieBudgetEditActivity).hideKeyboard()
            // the right answer card (the left one selects 1)
            4 -> (target as DifficultyFragment).selectItem(0)
            // the lucky draw's click area only keeps taps from the views below it
            else -> Unit
        }
    }
}
