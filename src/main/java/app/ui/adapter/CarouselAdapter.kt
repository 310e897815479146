/*
 * Drives an endlessly scrolling carousel. It reports Int.MAX_VALUE items and folds every adapter
 * position back onto the real list with a modulo, using a size of 5 when the list is null. Each
 * item's sortOrder doubles as its view type and picks the layout. Card rows take their colors,
 * texts and icon from the item, then go through runWhenMeasured, which waits until the three
 * pending size fields are no longer -1. Progress rows poll the same fields through a delayed
 * ProgressSizeUpdater.
 */
package app.ui.adapter

import android.text.SpannableString
import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.databinding.CardGridBinding
import app.databinding.ProgressItemBinding3
import androidx.core.content.ContextCompat

class CarouselAdapter : BaseAdapter<CarouselAdapter.CarouselItem>() {

    /**
     * Display data for one card. The color fields are color resource ids resolved with
     * ContextCompat.getColor at bind time, and sortOrder is also returned as the view type.
     */
    class CarouselItem(
        val title: String,
        val titleColor: Int,
        val subtitle: SpannableString,
        val subtitleColor: Int,
        val iconRes: Int,
        val leftColor: Int,
        val rightColor: Int,

        @JvmField val badgeRes: Int = R.drawable.floating_widget_button,
        @JvmField val iconBackground: Int = R.drawable.floating_widget_background,
        val showDivider: Boolean = false,
        val sortOrder: Int = 0
    )

    /**
     * A value of -1 means the size is not yet known. bindItem and runWhenMeasured post delayed
     * updaters, which are built with this adapter, until all three fields differ from -1.
     */
    var pendingWidth  = -1
    var pendingHeight = -1
    var pendingScale  = -1
    /**
     * Delay in milliseconds before each posted updater runs.
     */
    val delayMillis   = 200L

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == 1) R.layout.spinner_item else R.layout.carousel_item

    /**
     * The count is effectively unbounded so the list keeps scrolling, and real data is reached
     * through position % size.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int {
        // Example: with 7 items, position 15 gives real index 1, whose sortOrder becomes the view
        // type; a value of 1 selects spinner_item and any other value selects carousel_item.
        val size = items?.size ?: 5
        val real = position % size
        return if (items?.isNotEmpty() == true && items!!.size >= real + 1)
            items!![real].sortOrder else 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val size = items?.size ?: 5
        // The reduced index goes to the base binding, and it is the same modulo used in
        // getItemViewType, so the view type and the data stay aligned.
        super.onBindViewHolder(holder, position % size)
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: CarouselItem,
        holder: BindingViewHolder,
        position: Int
    ) {
        val data = item as CarouselItem

        when (binding) {


            is CardGridBinding -> {
                binding.dividerFour.setBackgroundColor(
                    ContextCompat.getColor(binding.dividerFour.context, data.leftColor)
                )
                binding.dividerOne.setBackgroundColor(
                    ContextCompat.getColor(binding.dividerOne.context, data.rightColor)
                )
                binding.labelOne.apply {
                    text = data.title
                    setTextColor(ContextCompat.getColor(context, data.titleColor))
                }
                binding.labelTwo.apply {
                    text = data.subtitle
                    setTextColor(ContextCompat.getColor(context, data.subtitleColor))
                }
                binding.icon?.setImageResource(data.iconRes)
                // Only the false case touches these dividers; with showDivider true their
                // visibility stays as the layout or an earlier bind left it.
                if (!data.showDivider) {
                    binding.dividerThree.visibility = View.GONE
                    binding.dividerTwo.visibility   = View.GONE
                }
                // With no callback this only schedules an update when sizes are still unknown.
                // When showDivider is true a second call follows carrying an ImageSizeMeasurer, so
                // unknown sizes lead to two posted updaters.
                runWhenMeasured(binding, null)
                if (data.showDivider) {
                    runWhenMeasured(binding, ImageSizeMeasurer(binding, this))
                }
            }


            is ProgressItemBinding3 -> {
                // The updater is scheduled only while a size is still missing; once all three are
                // set, nothing further happens here.
                if (pendingWidth == -1 || pendingHeight == -1 || pendingScale == -1) {
                    binding.rootContainer.postDelayed(ProgressSizeUpdater(this, binding), delayMillis)
                }
            }
        }
    }

    /**
     * The posted ImageSizeUpdater receives this adapter, the binding and the same cb, which may be
     * null; with known sizes and a null cb the call has no effect.
     */
    fun runWhenMeasured(binding: CardGridBinding, cb: ImageSizeMeasurer?) {
        // 尺寸都已确定时直接回调，否则延迟后再次尝试
        if (pendingWidth != -1 && pendingHeight != -1 && pendingScale != -1) {
            cb?.invoke()
        } else {
            binding.icon.postDelayed(
                ImageSizeUpdater(this, binding, cb),
                delayMillis
            )
        }
    }
}
