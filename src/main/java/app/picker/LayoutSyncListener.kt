/*
 * Calls updateScrollTopButton once after the list's next layout, then unregisters itself. A null
 * list throws NullPointerException.
 */
package app.picker

class LayoutSyncListener(private val owner: BaseItemPickerFragment, private val recyclerView: androidx.recyclerview.widget.RecyclerView?) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = recyclerView!!
        app.picker.BaseItemPickerFragment.updateScrollTopButton(owner, list)
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
