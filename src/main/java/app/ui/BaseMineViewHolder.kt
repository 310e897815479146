package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/** A card of the "mine" page, held by [fragment]; its work stops once the page has left its activity. */
open class BaseMineViewHolder(itemView: View, val fragment: MineFragment) : RecyclerView.ViewHolder(itemView) {

    /** The page's activity while the page is attached to one, else null. */
    fun getHostActivity(): FragmentActivity? = if (fragment.isAdded) fragment.activity else null

    /** The page the card lies on (callers name it host). */
    val host: MineFragment get() = fragment

    /** The card's view (callers name it view). */
    val view: View get() = itemView
}
