package app.ui

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/**
 * The fasting history card of the "mine" page. Its layout holds the same history strip (same view ids) that the
 * fasts page builds its [ReordFastingHistoryHelper] from; here the whole history is listed and scrolls.
 */
class FastingHistoryHolder(view: View, host: MineFragment) : BaseMineViewHolder(view, host) {
    /** True until the card is bound once: the first bind shows the cached history before loading. */
    var initialized = true

    private val historyHelper by lazy {
        ReordFastingHistoryHelper(
            view.findViewById<CardView>(2131362181),
            view.findViewById<View>(2131365359),
            view.findViewById<TextView>(2131363945),
            view.findViewById<View>(2131365358),
            view.findViewById<TextView>(2131365058),
            view.findViewById<RecyclerView>(2131363919),
            null,
            view.findViewById<TextView>(2131365059),
            true
        )
    }

    fun getTitleView(): ReordFastingHistoryHelper = historyHelper
}
