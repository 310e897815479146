/*
 * Opens ResultActivity for the bound FastingHistory's identity on click, using the holder's item
 * view context and fixed arguments.
 */
package app.ui

import android.view.View

import app.data.FastingHistory
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

class ResultClickListener(
    private val viewHolder: CalorieIntakeViewHolder,
    private val data: FastingHistory,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ResultActivity.start(viewHolder.itemView.context, 2, data.identity, 0, false)
    }
}
