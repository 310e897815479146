/*
 * Binds AmountItem rows to many data-binding layouts in a RecyclerView list. getItemViewType picks
 * a view type from each item's selected state, and getLayoutId maps that type to a layout.
 * bindItem then fills whichever binding class the inflated layout produced and attaches a click
 * listener carrying the bound position. allowClick can debounce taps within 800 ms using
 * lastClickTime, and buildSizedSubtitle formats an amount string and restyles the text that
 * follows the number.
 */
package app.ui.adapter

import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.data.AmountItem
import app.databinding.ItemFourTextBinding
import app.databinding.ItemLabelContentBinding
import app.databinding.ItemLabelFiveBinding
import app.databinding.ItemLabelPendingBinding
import app.databinding.ItemLabelSixBinding
import app.databinding.ItemLabelSmallBinding
import app.databinding.ItemLabelValueBinding
import app.databinding.ItemLabelValuesBinding
import app.databinding.ItemTalkBinding
import app.databinding.ItemTextBinding
import app.databinding.ItemTextSmallBinding
import app.databinding.ItemThreeTextBinding
import app.databinding.ItemTripleTextBinding
import app.databinding.ItemVerticalTextBinding
import app.databinding.NutritionCardBinding
import app.text.StringDecoder
import app.util2.ScreenUtil
import app.util2.setStrikethroughSpan
import app.util2.setTypefaceSpan
import android.content.Context
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils

/**
 * debounceClicks turns on the 800 ms filter in allowClick.
 */
class ResultsAdapter(val debounceClicks: Boolean) : BaseAdapter<AmountItem>() {

    var itemClickListener: ((itemView: View?, position: Int) -> Unit)? = null
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; it starts at 0 and only
     * allowClick writes it, and only while debouncing.
     */
    var lastClickTime: Long = 0

    /**
     * A selected item uses its selectedViewType and an unselected one its defaultViewType, so
     * toggling selected changes the layout on the next bind; a null item falls back to type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.let {
            if (it.selected) it.selectedViewType else it.defaultViewType
        } ?: 1
    }

    /**
     * Several types share a layout: 9 and 14 both use item_header_sub, 15 and 16 use border_line,
     * and 17 to 20 use border_item. Any type outside 1 to 20, including 0 or a negative value,
     * gets item_config.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_nutrition
            2 -> R.layout.item_nutrition2
            3 -> R.layout.item_sports
            4 -> R.layout.item_header2
            5 -> R.layout.item_troubleshooting
            6 -> R.layout.item_header_selection
            7 -> R.layout.item_troubleshoot_tip
            8 -> R.layout.item_header3
            9 -> R.layout.item_header_sub
            10 -> R.layout.item_header_info
            11 -> R.layout.item_header_level
            12 -> R.layout.item_header_list
            13 -> R.layout.item_header_detail
            14 -> R.layout.item_header_sub
            15 -> R.layout.border_line
            16 -> R.layout.border_line
            17 -> R.layout.border_item
            18 -> R.layout.border_item
            19 -> R.layout.border_item
            20 -> R.layout.border_item
            else -> R.layout.item_config
        }
    }

    override fun bindItem(
        binding: ViewDataBinding?,
        item: AmountItem?,
        holder: BindingListAdapter.BindingViewHolder,
        position: Int
    ) {
        // The cast throws when item is null, so callers must pass a non-null AmountItem.
        val itemData = item as AmountItem
        // Marks the holder as not recyclable, so RecyclerView keeps it out of its pool for reuse
        // by another position while the flag stays set.
        holder.setIsRecyclable(false)
        // Captured once per bind and handed to the click listener at the end, so a click reports
        // the position this holder had when it was last bound.
        val adapterPosition = holder.bindingAdapterPosition

        // Null only when binding is null; then no branch matches and no click listener is set.
        val rootView = binding?.root
        // Dispatch is on the generated binding class, not on the view type; a binding of any other
        // class gets no content, only the click listener.
        when (binding) {
            is ItemFourTextBinding -> {
                // Kinds 4 and 13 show the second text. It reads the yes string while any
                // subscription plan is active and the item's tagText otherwise; every other kind
                // hides it.
                if (itemData.kind == 4 || itemData.kind == 13) {
                    binding.secondText.visibility = View.VISIBLE
                    if (SubscriptionUtils.isAnyPlanActive()) {
                        binding.secondText.text = binding.root.context.getString(R.string.yes)
                    } else {
                        binding.secondText.text = itemData.tagText
                    }
                } else {
                    binding.secondText.visibility = View.GONE
                }
                binding.thirdText.text = itemData.title
                binding.firstText.text = itemData.amountText
                // The icon_heart_100 format is filled with an empty amount, and trim(' ') strips
                // only space characters at both ends, not other whitespace.
                val target = binding.root.context.getString(R.string.icon_heart_100, "")
                binding.fourthText.text = target.trim(' ')
            }

            is ItemThreeTextBinding -> {
                // Gets the same fixed suffix text as ItemFourTextBinding, but with no
                // kind-dependent tag.
                binding.firstText.text = itemData.title
                binding.secondText.text = itemData.amountText
                val target = binding.root.context.getString(R.string.icon_heart_100, "")
                binding.thirdText.text = target.trim(' ')
            }

            is ItemVerticalTextBinding -> {
                // The hint view's visibility follows hasHint on every bind, so this view never
                // keeps the state from an earlier bind.
                binding.hintView.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.titleView.text = itemData.count.toString()
                // Only a count of exactly 1 takes unit_single; 0, negative counts and counts above
                // 1 take unit_plural.
                binding.subtitleView.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                // getDimension returns pixels as a Float, and toInt truncates it, so 37.8 becomes
                // a 37-pixel size for the restyled part.
                binding.valueView.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.nutrition_sub_text)
                        .toInt()
                )
                binding.unitView.text = itemData.tagText
            }

            is ItemTalkBinding -> {
                // Fills the same values as ItemVerticalTextBinding, but the restyled subtitle uses
                // the sub_text4 dimension instead of nutrition_sub_text.
                binding.hintView.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.titleView.text = itemData.count.toString()
                binding.subtitleView.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.valueView.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
                binding.unitView.text = itemData.tagText
            }

            is ItemLabelContentBinding -> {
                // Follows the same pattern with renamed views: footerText is the hint, valueText
                // the unit word, unitText the styled amount and noteText the tag.
                binding.footerText.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.titleText.text = itemData.count.toString()
                binding.valueText.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.unitText.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
                binding.noteText.text = itemData.tagText
            }

            is ItemTextBinding -> {
                // Unlike the hinted layouts, this one has no hint view and no tag; only the count,
                // the unit word and the styled amount are set.
                binding.firstText.text = itemData.count.toString()
                binding.secondText.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.thirdText.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
            }

            is ItemTextSmallBinding -> {
                binding.titleText.text = itemData.count.toString()
                binding.subtitleText.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.footerText.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
            }

            is ItemTripleTextBinding -> {
                binding.labelText.text = itemData.count.toString()
                binding.valueText.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.unitText.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
            }

            is ItemLabelSmallBinding -> {
                // Uses nutrition_sub_text for the styled part, unlike the two text-only layouts
                // before it, which use sub_text4.
                binding.labelOne.text = itemData.count.toString()
                binding.labelTwo.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.labelThree.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.nutrition_sub_text)
                        .toInt()
                )
            }

            is ItemLabelValueBinding -> {
                binding.valueSix.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.valueOne.text = itemData.count.toString()
                binding.valueTwo.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.valueFour.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.nutrition_sub_text)
                        .toInt()
                )
                binding.valueFive.text = itemData.tagText
                // Shows the text from AmountItem.strikeText struck through from its first
                // character to its last.
                val strikeThroughText = AmountItem.strikeText()
                val spannableString = SpannableString(AmountItem.strikeText())
                spannableString.setStrikethroughSpan(0, strikeThroughText.length)
                binding.valueThree.text = spannableString
            }

            is ItemLabelValuesBinding -> {
                // Matches ItemLabelValueBinding except that the styled amount uses sub_text4.
                binding.statSix.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.statOne.text = itemData.count.toString()
                binding.statTwo.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.statFour.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
                binding.statFive.text = itemData.tagText
                val strikeThroughText = AmountItem.strikeText()
                val spannableString = SpannableString(AmountItem.strikeText())
                spannableString.setStrikethroughSpan(0, strikeThroughText.length)
                binding.statThree.text = spannableString
            }

            is ItemLabelFiveBinding -> {
                // Follows the hinted pattern with a tag, but without the struck-through text.
                binding.label5.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.label1.text = itemData.count.toString()
                binding.label2.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.label3.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
                binding.label4.text = itemData.tagText
            }

            is ItemLabelSixBinding -> {
                // Matches ItemLabelValuesBinding with renamed views, including the struck-through
                // text in textThree.
                binding.textSix.visibility = if (itemData.hasHint()) View.VISIBLE else View.GONE
                binding.textOne.text = itemData.count.toString()
                binding.textTwo.text =
                    binding.root.context.getString(if (itemData.count == 1) R.string.unit_single else R.string.unit_plural)
                binding.textFour.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.sub_text4)
                        .toInt()
                )
                binding.textFive.text = itemData.tagText
                val strikeThroughText = AmountItem.strikeText()
                val spannableString = SpannableString(AmountItem.strikeText())
                spannableString.setStrikethroughSpan(0, strikeThroughText.length)
                binding.textThree.text = spannableString
            }

            is NutritionCardBinding -> {
                // Wide or small screens get a fixed top margin and a fixed card height. Other
                // screens get only the fixed height, and only when the usable height is at most
                // 1920; otherwise the layout's own height stays.
                val isPad = ScreenUtil.isWideScreen(binding.root.context)
                val layCardBg = binding.container
                layCardBg.apply {
                    if (isPad || ScreenUtil.isSmallDisplay(binding.root.context)) {
                        // The cast needs container's layout params to be
                        // RecyclerView.LayoutParams, which holds when container is a direct child
                        // of the RecyclerView; otherwise it throws ClassCastException.
                        val lp = layoutParams as RecyclerView.LayoutParams
                        lp.topMargin = binding.root.context.resources.getDimensionPixelSize(R.dimen.card_top)
                        lp.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.card_height)
                        // Assigning layoutParams back makes the view request a new layout with the
                        // changed values.
                        layCardBg.layoutParams = lp
                    } else {
                        // 屏幕高度不超过 1920 时同样使用固定卡片高度
                        val height = ScreenUtil.getUsableHeight(binding.root.context)
                        if (height <= 1920) {
                            val lp = layoutParams as RecyclerView.LayoutParams
                            lp.height =
                                binding.root.context.resources.getDimensionPixelSize(R.dimen.card_height)
                            layCardBg.layoutParams = lp
                        }
                    }
                }
                val subtitle = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.nutrition_sub_text)
                        .toInt()
                )
                binding.textLabel.text = subtitle

                // Both states set the background and the icon, so a view bound in one state never
                // shows the other state's drawables.
                if (itemData.selected) {
                    layCardBg.setBackgroundResource(R.drawable.background_nutrition2)
                    binding.icon.setImageResource(R.drawable.ic_checked)
                } else {
                    layCardBg.setBackgroundResource(R.drawable.background_nutrition1)
                    binding.icon.setImageResource(R.drawable.ic_unchecked)
                }
            }

            is ItemLabelPendingBinding -> {
                binding.titleView.text =
                    binding.root.context.getString(R.string.icon_label_52, StringDecoder.decode("", ""))
                binding.subtitleView.text = buildSizedSubtitle(
                    itemData,
                    binding.root.context,
                    binding.root.context.resources.getDimension(R.dimen.nutrition_sub_text)
                        .toInt()
                )

                val isPad = ScreenUtil.isWideScreen(binding.root.context)
                val layCardBg = binding.rootLayout
                // On wide or small screens both the spacer and the card get fixed heights;
                // elsewhere only the card does, and only when the usable height is at most 1920.
                if (isPad || ScreenUtil.isSmallDisplay(binding.root.context)) {
                    binding.spacer.apply {
                        // Here layoutParams is edited in place rather than reassigned, so
                        // requestLayout is what makes the new height take effect.
                        val lp = layoutParams
                        lp.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.card_spacer)
                        requestLayout()
                    }
                    layCardBg.apply {
                        val lp = layoutParams
                        lp.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.card_height)
                        requestLayout()
                    }
                } else {
                    val height = ScreenUtil.getUsableHeight(binding.root.context)
                    if (height <= 1920) {
                        layCardBg.apply {
                            val lp = layoutParams
                            lp.height =
                                binding.root.context.resources.getDimensionPixelSize(R.dimen.card_height)
                            requestLayout()
                        }
                    }
                }

                // Selection switches the arrow pair, the card background and the badge icon
                // together.
                if (itemData.selected) {
                    binding.leftIcon.setImageResource(R.drawable.ic_arrow_back3)
                    binding.rightIcon.setImageResource(R.drawable.ic_arrow_forward3)
                    layCardBg.setBackgroundResource(R.drawable.background_nutrition2)
                    binding.badgeIcon.setImageResource(R.drawable.ic_checked)
                } else {
                    binding.leftIcon.setImageResource(R.drawable.ic_arrow_back2)
                    binding.rightIcon.setImageResource(R.drawable.ic_arrow_forward2)
                    layCardBg.setBackgroundResource(R.drawable.background_nutrition1)
                    binding.badgeIcon.setImageResource(R.drawable.ic_unchecked)
                }
                // Kind 12 gets the icon_desc_38 text as its footer; every other kind shows the yes
                // string.
                if (itemData.kind == 12) {
                    val target = binding.root.context.getString(R.string.icon_desc_38, StringDecoder.decode("", ""))
                    binding.footerView.text = target
                } else {
                    binding.footerView.text =
                        binding.root.context.getString(R.string.yes)
                }
            }
        }

        // Set after the when, so every non-null binding gets a new ItemClickListener that holds
        // this adapter and the captured position.
        rootView?.setOnClickListener(ItemClickListener(this, adapterPosition))
    }

    /**
     * With debouncing on, returns false for a tap within 800 ms of the last accepted one.
     * lastClickTime moves only on accepted taps, so a burst is timed from its first tap. Example:
     * a tap accepted at 1000 ms rejects one at 1500 (500 < 800) and accepts one at 1800 (800 is
     * not < 800), which becomes the new mark.
     */
    fun allowClick(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or stretch the
        // window.
        val now = SystemClock.elapsedRealtime()
        // 开启防抖时，800ms 内的重复点击被忽略
        if (debounceClicks) {
            if (now - lastClickTime < 800) {
                return false
            }
            lastClickTime = now
        }
        // With debouncing off every tap passes and lastClickTime is never touched.
        return true
    }

    companion object {
        // 数值之后的文字使用指定字体与字号
        @JvmStatic
        fun buildSizedSubtitle(item: AmountItem, context: Context, textSize: Int): SpannableString {
            // compactFormat picks amountText, puts it in the icon_heart_100 format and removes
            // every space. Otherwise altAmountText goes into the icon_units_71 format unchanged.
            val targetSubtext = if (item.compactFormat) item.amountText else item.altAmountText
            val target = if (item.compactFormat) {
                (context.getString(R.string.icon_heart_100, targetSubtext)).replace(" ", "")
            } else {
                context.getString(R.string.icon_units_71, targetSubtext)
            }
            // The styled range starts right after the first occurrence of the amount and runs to
            // the end. Example: with a target of "12 g" and an amount of "12", indexOf gives 0,
            // start is 2 and end is 4, so only " g" is restyled.
            val startIndex = target.indexOf(targetSubtext, 0) + targetSubtext.length
            val endIndex = target.length
            val spannableString = SpannableString(target).apply {
                setTypefaceSpan(R.font.string_text, startIndex, endIndex)
                // The single-argument AbsoluteSizeSpan takes pixels, and SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge outside the span.
                setSpan(AbsoluteSizeSpan(textSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }
    }
}
