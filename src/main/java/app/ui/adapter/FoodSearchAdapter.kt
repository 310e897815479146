/*
 * Binds BadgeModel rows into one of four layouts chosen by each item's viewType. Click listeners
 * are attached according to the binding class the layout produces. Swipe rows report clicks, swipe
 * opens and deletes through small listener objects that hold this adapter. The handler fields
 * below are filled by FoodPagerAdapter before the adapter is attached.
 */
package app.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.ItemSelectorBinding
import app.databinding.SingleViewBinding2
import app.databinding.SwipeItemBinding
import app.model.BadgeModel
import app.picker.ActivityClickListener
import app.callbacks4.ClickListenerWrapper
import foodsearch.ClickDispatcher
import app.bmi.ViewClickRouter
import app.bmi.ViewClickRouterAlt
import app.bmi.ViewClickRouterExtra
import app.food.listeners.MultiActionClickHandler
import app.util2.setDebouncedClickListener

/**
 * Adapter for the swipe-able search result list.
 *
 * Registers click handlers on three view binding types:
 *  - SwipeItemBinding: swipe list items with action row, root layout, right text
 *  - SingleViewBinding2 and ItemSelectorBinding: three debounced layout clicks each
 *
 * Swipe layouts of the other rows are closed through [closeOtherSwipesAction].
 */
class FoodSearchAdapter : BaseAdapter<BadgeModel>() {

    /**
     * Handlers are null until FoodPagerAdapter sets them.
     */
    var closeOtherSwipesAction: CloseOtherSwipesAction? = null
    var primaryClickHandler: PrimaryItemClickHandler? = null
    var secondaryClickHandler: SecondaryItemClickHandler? = null
    var primaryClickCallback: TertiaryItemClickHandler? = null
    var tapHandler: ItemTapHandler? = null
    var tapWithPositionHandler: ItemTapWithPositionHandler? = null

    /**
     * View types 0, 1 and 3 each have their own layout; 2 and any other value share the fallback
     * layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            0 -> 2131558585
            1 -> 2131558584
            3 -> 2131558587
            else -> 2131558588
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: BadgeModel, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        val item = item as BadgeModel
        // The holder position at bind time is captured for row and check clicks, while the delete
        // click below gets the position parameter.
        val holderPosition = holder.position
        when (binding) {
            is ItemSelectorBinding -> {
                // Each layout ignores repeat clicks within 1500 ms; the integer given to each
                // router is passed on and not read here.
                binding.contentBinding?.thirdLayout?.setDebouncedClickListener(1500L, ViewClickRouter(this, 8))
                binding.contentBinding?.secondLayout?.setDebouncedClickListener(1500L, ViewClickRouterAlt(this, 7))
                binding.contentBinding?.firstLayout?.setDebouncedClickListener(1500L, ViewClickRouterExtra(this, 7))
            }
            is SingleViewBinding2 -> {
                binding.fourLayout?.thirdLayout?.setDebouncedClickListener(1500L, ClickListenerWrapper(this, 7))
                binding.fourLayout?.secondLayout?.setDebouncedClickListener(1500L, ClickDispatcher(this, 9))
                binding.fourLayout?.firstLayout?.setDebouncedClickListener(1500L, MultiActionClickHandler(this, 5))
            }
            is SwipeItemBinding -> {
                binding.topDivider.setOnClickListener (FoodRowCheckClick(this, holderPosition))
                // The action row only gets a listener when the item has a positive badge count.
                if (item.badgeCount > 0) {
                    binding.actionRow.setOnClickListener(ActivityClickListener(this, 8))
                }
                binding.rootLayout.setOnClickListener (FoodRowClick(this, holderPosition))
                binding.swipeLayout.apply {
                    // Swiping can be turned off per item.
                    isSwipeEnabled = item.swipeEnabled
                    addSwipeListener(FoodRowSwipeOpen(this@FoodSearchAdapter, holder))
                }
                binding.contentFrame.setOnClickListener (FoodRowDeleteClick(binding, this@FoodSearchAdapter, position))
                binding.rightText?.apply {
                    text = item.rightLabel
                    // An empty label hides the view entirely, so it takes no space.
                    visibility = if (item.rightLabel.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to type 0 when items or the item is null.
        return items?.get(position)?.viewType ?: 0
    }
}
