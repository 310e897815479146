package caloriesdetail

import android.view.View

/** The calories page's summary divider: built with nothing to act on, it takes the tap so it does not reach the views below. */
class ChartClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
