package app.list

import android.view.View
import app.action.FastingCardAdapter

/**
 * Click on a daily card outside its own buttons: the card takes the tap (so it does not reach the
 * list behind it) and does nothing else.
 */
class ItemClickListener(val adapter: FastingCardAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
