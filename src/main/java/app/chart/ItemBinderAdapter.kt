package app.chart

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.HeaderClickAction
import app.actions.RouteAction
import app.bmi.ViewClickRouter
import app.bmi.ViewClickRouterAlt
import app.callbacks2.DeferredInitFunction
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.minepage.model.CardState
import app.databinding.FastingPlanProgressBinding2
import app.databinding.ProgressBinding3
import app.databinding.RecyclerBinding4
import app.databinding.TitleTextBinding4
import app.ui.ActionHandler
import app.util2.AppUtils
import app.util2.setDebouncedClickListener as setClickListener
import foodsearch.ActionFunction
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ItemBinderAdapter : BaseAdapter<CardState>() {
    var selector: ((Int, Int) -> Unit)? = null
    var onTap: DeferredInitFunction? = null
    var dispatcher: ActionFunction? = null
    var onHeaderClick: HeaderClickAction? = null
    var router: RouteAction? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type ?: 1
    }

    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> 2131558932
            2 -> 2131558933
            6 -> 2131558934
            4 -> 2131558931
            5 -> 2131558930
            else -> 2131558935
        }
    }


    override fun bindItem(binding: ViewDataBinding, item: CardState, holder: BindingListAdapter.BindingViewHolder, position: Int) {
        if (binding is RecyclerBinding4) {
            val current = binding.list.adapter
            val adapter = if (current is StepChartAdapter) current else StepChartAdapter()
            adapter.listener = { pos ->
                selector?.invoke(position, pos)
                adapter.clearSelection()
                // Scroll the tapped item into view when it is off screen
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                val index = layoutManager.findFirstVisibleItemPosition()
                val edex = layoutManager.findLastVisibleItemPosition()
                if (index > pos || pos > edex) {
                    binding.list.scrollToPosition(pos)
                }
            }
            if (current == null) {
                binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
                binding.list.adapter = adapter
            }
            binding.setVariable(15, item)
        } else if (binding is ProgressBinding3) {
            binding.labelText.setOnClickListener(ActionClickListener(this, 0))
        } else if (binding is TitleTextBinding4) {
            binding.titleText.setOnClickListener(OptionClickListener(this, 0))
        } else if (binding is FastingPlanProgressBinding2) {
            val progressCircle = binding.progressCircle
            progressCircle.setColorProgress(AppUtils.getColorById(2131099785))
            progressCircle.setColorProgressBg(AppUtils.getColorById(2131100033))
            progressCircle.setDimenRingWidth(FastingApp.getInstance().getResources().getDimension(2131165760).toInt())
            progressCircle.setBeautyStyle(true)
            progressCircle.setProgress(item.progress)
            setClickListener(binding.subtitleView, ViewClickRouter(this, 1))
            setClickListener(binding.footerLayout, ViewClickRouterAlt(this, 1))
        }
    }

}
