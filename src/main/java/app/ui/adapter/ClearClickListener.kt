package app.ui.adapter

import android.view.View
import app.data.FastingHistory
import app.data.TimeLineVo

/** A tap on a fast of the timeline hands the fast to the adapter's listener. */
class ClearClickListener(val item: TimeLineVo, val host: LogAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val history = item.dataObj as? FastingHistory ?: return
        host.listener?.onDurationClicked(history)
    }
}
