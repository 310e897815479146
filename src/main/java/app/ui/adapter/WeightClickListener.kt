package app.ui.adapter

import android.view.View
import app.data.TimeLineVo
import app.data.WeightRecord2

/** A tap on a weight of the timeline hands the record to the adapter's listener. */
class WeightClickListener(val item: TimeLineVo, val host: LogAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val record = item.dataObj as? WeightRecord2 ?: return
        host.listener?.onWeightClicked(record)
    }
}
