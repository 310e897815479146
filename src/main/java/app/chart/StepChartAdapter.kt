/*
 * Binds each ProgressModel to one bar whose height and fill come from the item's steps and daily
 * goal. Bar height scales the lazily computed scaleLazy value by the item's larger figure (goal or
 * steps) over getMaxValue(), the largest goal or step count in the whole list, so the item holding
 * that maximum gets the full scale height. Taps go to StepItemClickListener with the adapter, the
 * item and its position.
 */
package app.chart

import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter
import app.callbacks3.BindingListAdapter.BindingViewHolder
import app.databinding.ProgressViewBinding
import app.minepage.model.ProgressModel
import kotlin.math.max

class StepChartAdapter : BindingListAdapter<ProgressModel, ProgressViewBinding>() {

    var listener: ScrollToPositionAction? = null
    /**
     * Computed on first access from MaxBarHeightProvider(0) and then reused for every bind;
     * default lazy initialization is synchronized.
     */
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

        // Example: scale 600, goal 8000, steps 5000, list maximum 10000 gives 600 * 8000 / 10000 =
        // 480; the fraction is truncated by toInt().
        val useHeight = (scaleLazy.value.toFloat() * max(progress.dailyGoal, progress.steps) / getMaxValue()).toInt()
        // Debug message; it is built but not printed
        val logMsg = "步数图表adapter，pos:$position,高度：$useHeight,maxValueUse:${max(progress.dailyGoal, progress.steps)}，" +
                "maxGoal：${getMaxValue()},item goal:${progress.dailyGoal}," +
                "item step:${progress.steps}"

        // The params are assigned back to the view because changing height on the existing object
        // alone does not make the view lay itself out again.
        val lp = viewBinding?.progressView?.layoutParams
        lp?.height = useHeight
        viewBinding?.progressView?.layoutParams = lp
        viewBinding?.progressView?.setProgress(progress.steps * 1F / progress.dailyGoal)

        viewBinding?.root?.setOnClickListener(StepItemClickListener(this,progress,position))

    }

    fun getMaxValue(): Int {
        // 3000 is used only when items is null or empty (maxByOrNull returns null); it is not a
        // lower bound, so a non-empty list whose values are all below 3000 uses its own maximum.
        return max(items?.maxByOrNull { it.dailyGoal }?.dailyGoal ?: 3000,
            items?.maxByOrNull { it.steps }?.steps ?: 3000)
    }

    /** Unselects every day of the row. */
    fun clearSelection() {
        items?.forEach { it.selected = false }
        notifyDataSetChanged()
    }

}
