package app.chart

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.databinding.ProgressViewBinding
import app.minepage.model.ProgressModel
import kotlin.math.max

class StepChartAdapter : BindingListAdapter<ProgressModel, ProgressViewBinding>() {

    var listener: ScrollToPositionAction? = null
    val scaleLazy: Lazy<Number> = lazy(MaxBarHeightProvider(0))

    override fun getLayoutRes(param: Int): Int = 2131558759

    override fun bindItem(
        binding: ProgressViewBinding?,
        item: ProgressModel,
        viewHolder: BindingViewHolder,
        position: Int
    ) {
        val viewBinding = binding as ProgressViewBinding?
        val progress = item as ProgressModel

        val useHeight = (scaleLazy.value.toFloat() * max(progress.goal, progress.step) / getMaxValue()).toInt()
        // Debug message; it is built but not printed
        val logMsg = "步数图表adapter，pos:$position,高度：$useHeight,maxValueUse:${max(progress.goal, progress.step)}，" +
                "maxGoal：${getMaxValue()},item goal:${progress.goal}," +
                "item step:${progress.step}"

        val lp = viewBinding?.progressView?.layoutParams
        lp?.height = useHeight
        viewBinding?.progressView?.layoutParams = lp
        viewBinding?.progressView?.setProgress(progress.step * 1F / progress.goal)

        viewBinding?.clickArea?.setOnClickListener(StepItemClickListener(this,progress,position))

    }

    fun getMaxValue(): Int {
        return max(items?.maxByOrNull { it.goal }?.goal ?: 3000,
            items?.maxByOrNull { it.step }?.step ?: 3000)
    }

}
