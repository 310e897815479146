package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.BaseAdapter

/**
 * A [BaseAdapter] that reports each item once, when it first comes fully into view
 * ([VisibleItemsScrollListener] finds those); [selectedIds] holds the keys already reported.
 */
abstract class SelectionAdapter<M> : BaseAdapter<M>() {
    @JvmField
    val selectedIds: MutableSet<String> = HashSet()

    open fun getItemKey(position: Int): String = position.toString()

    open fun logItemShown(viewholder: RecyclerView.ViewHolder?, position: Int) {}

    /** [logItemShown] under the name the scroll listener calls it by. */
    fun bindItem(holder: RecyclerView.ViewHolder, position: Int) = logItemShown(holder, position)
}
