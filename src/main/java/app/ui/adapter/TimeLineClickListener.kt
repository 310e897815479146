/*
 * Opens the water timeline screen when a timeline row whose data object is a CountEntry is
 * clicked, passing the entry's timestamp as an intent extra.
 */
package app.ui.adapter

import android.content.Intent
import android.view.View
import app.data.TimeLineVo
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity
import app.water.CountEntry

class TimeLineClickListener(val item: TimeLineVo, val host: LogAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mContext = host.context
        // Rows without a data object ignore the click.
        val tl = item.dataObj ?: return
        if (tl is CountEntry) {
            // Any exception here, including one from a null host context, is swallowed, so the
            // click then does nothing.
            try {
                val lid = tl.timestamp
                Intent(mContext, TimeLineWaterActivity::class.java).run {
                    putExtra(StringDecoder.decode("", ""), lid)
                    mContext!!.startActivity(this)
                }
            } catch (e: Exception) {
            }
        }
    }
}
