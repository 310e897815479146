/*
 * Marks each item that becomes fully visible during a scroll as selected in the adapter, keyed by
 * getItemKey. It rebinds that item's holder so it can redraw; items already in selectedIds are
 * left untouched.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView

class VisibleItemsScrollListener(
    val recyclerView: BindableRecyclerView,
    val layoutManager: RecyclerView.LayoutManager,
    val adapter: SelectionAdapter<*>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager as LinearLayoutManager
        val indexedAdapter = adapter
        val hostRecycler = recyclerView
        val firstVisible = manager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = manager.findLastCompletelyVisibleItemPosition()
        // No fully visible items gives -1, so the loop is skipped.
        if (firstVisible < 0 || lastVisible < 0 || firstVisible > lastVisible) return

        var index = firstVisible
        while (true) {
            val itemKey = indexedAdapter.getItemKey(index)
            // The set check makes each key trigger a rebind at most once, however often the item
            // scrolls back into view.
            if (!indexedAdapter.selectedIds.contains(itemKey)) {
                indexedAdapter.selectedIds.add(itemKey)
                hostRecycler.findViewHolderForAdapterPosition(index)?.let { holder ->
                    indexedAdapter.bindItem(holder, index)
                }
            }
            if (index == lastVisible) break
            index++
        }
    }
}
