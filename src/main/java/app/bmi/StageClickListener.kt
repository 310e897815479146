package app.bmi

import android.view.View

/** A tap on a goal-speed card's select mark: hands the card's place to the page's selection (StageAdapter.itemSource). */
class StageClickListener(private val position: Int, private val adapter: StageAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemSource?.invoke(view, position)
    }
}
