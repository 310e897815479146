package click

import android.view.View
import app.picker.BaseItemPickerFragment
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

/**
 * The back buttons, by [kind]; 1: the item picker's back arrow closes it; 5: the sport detail sheet's back
 * goes back as the back key does (asks to keep an unsaved duration first).
 */
class BackClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as SportDetailActivity).onBackPressed()
            else -> (target as BaseItemPickerFragment).dismiss()
        }
    }
}
