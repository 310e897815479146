package app.picker

/** Updates the picker's scroll state whenever the list scrolls. */
class ScrollSyncListener(private val owner: BaseItemPickerFragment, private val recyclerView: androidx.recyclerview.widget.RecyclerView?) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        app.picker.BaseItemPickerFragment.updateScrollTopButton(owner, recyclerView!!)
    }
}
