package app.chart

import android.view.View
import app.minepage.model.ProgressModel

/**
 * A tap on a day of a week row of the step list: the row's listener hears of it (it clears the row's selection and brings
 * the day into view), then the day is selected, or left unselected when it was selected.
 */
class StepItemClickListener(
    private val adapter: StepChartAdapter,
    private val item: ProgressModel,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val wasSelected = item.selected
        adapter.listener?.invoke(position)
        item.selected = !wasSelected
        adapter.notifyItemChanged(position)
    }
}
