package app.feedback2

import android.view.View

/** A reason tapped: it toggles, and the page is told that the choice changed. */
class LifecycleLogger(
    private val item: ReasonItem,
    private val adapter: ReasonAdapter,
    private val holder: ReasonAdapter.ReasonViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.selected = !item.selected
        adapter.notifyItemChanged(holder.adapterPosition)
        adapter.changeReasonSelectListener.invoke()
    }
}
