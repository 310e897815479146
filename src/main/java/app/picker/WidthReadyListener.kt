/*
 * Waits until recyclerView has a positive width, then unregisters itself and scrolls to the
 * selected item, once.
 */
package app.picker

import android.view.ViewTreeObserver

class WidthReadyListener(val fragment: WeightPickerFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rv = fragment.recyclerView
        if (rv.width <= 0) return
        rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.scrollToSelectedItem()
    }
}
