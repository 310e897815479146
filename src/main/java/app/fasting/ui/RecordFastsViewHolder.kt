/*
 * Holds one history item's views, each looked up with findViewById only on first access. It sizes
 * the item from the list's width when a list is given.
 */
package app.fasting.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.fasts.RecordFastingBgView

class RecordFastsViewHolder(itemView: View, recyclerView: RecyclerView?) : RecyclerView.ViewHolder(itemView) {
    val fastingBgView: RecordFastingBgView by lazy { itemView.findViewById<RecordFastingBgView>(R.id.record_fasting_bg_view) }
    val dateText: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_date) }
    val titleDateText: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title_date) }
    val progressText: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_progress) }
    val arrowIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_arrow) }
    val container: ConstraintLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.cl_container) }

    init {
        // Each item takes a seventh of the list width
        if (recyclerView != null) {
            val layoutParams = itemView.getLayoutParams()
            // Integer division drops any remainder: 1080 gives 154 px. If the list has not been
            // laid out yet, getWidth is 0 and the item width becomes 0.
            layoutParams.width = recyclerView.getWidth() / 7
            itemView.setLayoutParams(layoutParams)
        }
    }
}
