package app.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks3.BindingListAdapter
import app.databinding.SwipeItemBinding
import app.model.BadgeModel
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

// A food row of the search pages (SwipeItemBinding) under the names FoodSearchAdapter wires: the add/check icon,
// the "view more" row, the row surface, the delete frame under the swipe and the label on the right.
internal val SwipeItemBinding.topDivider: ImageView get() = iconView
internal val SwipeItemBinding.actionRow: LinearLayout get() = extraContainer
internal val SwipeItemBinding.rootLayout: ConstraintLayout get() = topView
internal val SwipeItemBinding.contentFrame: FrameLayout get() = backFrameView
internal val SwipeItemBinding.rightText: TextView get() = fastDeleteLabelView

// the row's model under the same adapter's names: rows still to show under "view more", whether the row can be
// swiped open (an editable row) and the source tag shown on the right (debug builds)
internal val BadgeModel.badgeCount: Int get() = moreCount
internal val BadgeModel.swipeEnabled: Boolean get() = editing
internal val BadgeModel.rightLabel: String get() = sourceTag

/** The add/check icon of a row: hands the row to the page's check callback. */
class FoodRowCheckClick(private val adapter: FoodSearchAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.primaryClickCallback?.invoke(view, position)
    }
}

/** A tap on a row: hands the row to the page's item callback. */
class FoodRowClick(private val adapter: FoodSearchAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.primaryClickHandler?.invoke(view, position)
    }
}

/** When a row starts opening, the other open rows of the page close (as the list adapter's SwipeOpenListener). */
class FoodRowSwipeOpen(
    private val adapter: FoodSearchAdapter,
    private val holder: BindingListAdapter.BindingViewHolder
) : SimpleSwipeListener() {
    override fun onStartOpen(layout: SwipeLayout?) {
        adapter.closeOtherSwipesAction?.invoke(layout!!, holder.bindingAdapterPosition)
    }
}

/** The delete action under a swiped row: closes the row, then hands it to the page's delete callback. */
class FoodRowDeleteClick(
    private val binding: SwipeItemBinding,
    private val adapter: FoodSearchAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onClose(layout: SwipeLayout?) {
                binding.swipeLayout.removeSwipeListener(this)
                adapter.secondaryClickHandler?.invoke(view, position)
            }
        })
        binding.swipeLayout.close()
    }
}
