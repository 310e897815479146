/*
 * A SwipeListener that reacts only to a finished close. On close it detaches itself from the row's
 * swipe layout and then calls onPrimaryAction with the captured view and position. Because it
 * removes itself first, later closes of the same row do not call it again.
 */
package app.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.SwipeItemBinding3
import com.daimajia.swipe.SwipeLayout

class SwipeEventListener(
    private val binding: ViewDataBinding,
    private val adapter: ItemListAdapter,
    private val view: View?,
    private val position: Int
) : SwipeLayout.SwipeListener {

    override fun onStartOpen(layout: SwipeLayout?) {}

    override fun onOpen(layout: SwipeLayout?) {}

    override fun onStartClose(layout: SwipeLayout?) {}

    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}

    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}

    // Once the row has closed after its action was tapped, the action runs once.
    override fun onClose(layout: SwipeLayout?) {
        // Smart-casts binding to reach swipeLayout; any other binding type throws
        // ClassCastException here.
        binding as SwipeItemBinding3
        binding.swipeLayout.removeSwipeListener(this)
        adapter.onPrimaryAction?.invoke(view!!, position)
    }

}
