/*
 * Adapter for an endless repeating list. It reports Int.MAX_VALUE items and binds each one with
 * guide_detail_item2, and bindItem adds no binding of its own.
 */
package app.bmi

import androidx.databinding.ViewDataBinding
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.model2.GoalWavingItem

class ProgressChartAdapter2 : BaseAdapter<GoalWavingItem>() {

    private val spanCount = 3

    override fun getLayoutId(position: Int): Int {
        return R.layout.guide_detail_item2
    }

    override fun bindItem(binding: ViewDataBinding, itemData: GoalWavingItem, bindingHolder: BindingViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    // 无限循环列表，位置按 spanCount 取余
    override fun onBindViewHolder(bindingHolder: BindingViewHolder, pos: Int) {
        // For example, position 7 reaches the base adapter as 1 (7 % 3).
        super.onBindViewHolder(bindingHolder, pos % spanCount)
    }
}
