/*
 * Shows the health report list for the fragment passed in: each ViewTypeItem's viewType picks one
 * of three layouts, and bindItem then acts on the binding class that layout produced. A
 * health-report row takes the BmiViewHolder kept in the root view's tag, or builds one from the
 * fragment and binding, and applies the DEFAULT theme. A base-view row hides its bottom block. Any
 * other binding is left as inflated.
 */
package app.bmi

import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.ItemBaseViewBinding
import app.databinding.ItemHealthreportBinding
import app.guide.GuideHealthReportFragment
import app.model.ThemeType
import app.viewholder.FooterViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * 列表项适配器。
 */
class ListItemAdapter( val  presenter: GuideHealthReportFragment) : BaseAdapter<ListItemAdapter.ViewTypeItem>() {

    override fun getItemViewType(position: Int): Int {
        // A null item at this position falls back to view type 0, which getLayoutId maps to the
        // BMI status layout.
        return getItem(position)?.viewType ?: 0
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_healthreport
            2 -> R.layout.item_multi_layout1
            else -> R.layout.item_bmi_status_layout
        }
    }

    override fun bindItem(
        binding: ViewDataBinding?,
        item: ViewTypeItem,
        holder: BindingListAdapter.BindingViewHolder?,
        position: Int
    ) {
        if (binding != null) {
            var rootView = binding.root
            if (rootView != null) {
                if (binding is ItemHealthreportBinding){
                    var viewHolder = if (rootView.tag is BmiViewHolder){
                        rootView.tag as BmiViewHolder
                    }else {
                        BmiViewHolder(presenter, binding)
                    }
                    // The theme is applied on every bind, whether the holder came from the tag or
                    // was just built.
                    viewHolder.applyTheme(ThemeType.DEFAULT)

                }else if (binding is ItemBaseViewBinding){
                    var viewHolder  = if (rootView.tag is FooterViewHolder) rootView.tag as FooterViewHolder else FooterViewHolder(rootView)

                    viewHolder.itemView.findViewById<View>(R.id.ll_bottom).visibility = View.GONE
                }
            }
        }
    }

    class ViewTypeItem {
        var viewType: Int = 0
    }
}
