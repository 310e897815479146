/*
 * Binds one bar per StepRecordWithGoal in dataList, with selectedIndex marking the highlighted
 * day. Each bind works out the scale again from the whole list, sizes its bar against that scale
 * and maxBarHeight, fills it by steps over goal, and gives the row a SelectionClickListener for
 * its position and record. context is only set once the first row is created.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.StepRecordWithGoal
import app.util2.DateFormatter
import app.util2.InputUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.VerticalProgressView
import java.util.ArrayList

/** The daily step bars of [valtaria.weightloss.fastingtracker.yazio.view.StepChartView]; a tap selects a day. */
class HistoryChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val dataList: ArrayList<StepRecordWithGoal> = ArrayList()

    /**
     * -1 selects no bar; a bar shows its highlight and its count container only when its position
     * equals this.
     */
    @JvmField
    var selectedIndex = -1

    /** Set when the first row is created (the chart's context). */
    lateinit var context: Context

    /** Height of a bar that reaches the chart's top marker. */
    @JvmField
    val maxBarHeight: Lazy<Any> = lazy(DispatchFunction0(this, 0))

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return BarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_progress_chart, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BarViewHolder) {
            return
        }
        val item = dataList[position]
        val steps = item.stepInfo.steps
        // the bars share the scale of the chart's markers (the largest of steps and goals, rounded up)
        val top = dataList.maxOfOrNull { maxOf(it.stepInfo.steps, it.dailyGoal) } ?: 0
        val scaleTop = if (top > 0) InputUtils.buildSplitCandidates(top).maxOrNull() ?: top else 0
        val params = holder.progressView.layoutParams
        // Height follows the larger of steps and goal: with a scale top of 10000 and a
        // maxBarHeight of 300, a goal of 8000 with 4000 steps gives 240.
        params.height = if (scaleTop > 0) (maxOf(steps, item.dailyGoal) * (maxBarHeight.value as Number).toFloat() / scaleTop).toInt() else 0
        holder.progressView.layoutParams = params
        // Fill is steps over goal, so it goes past 1 when the goal is beaten (12000 of 8000 gives
        // 1.5); a goal of 0 gives an empty bar.
        holder.progressView.setProgress(if (item.dailyGoal > 0) steps.toFloat() / item.dailyGoal else 0f)
        holder.labelView.text = DateFormatter.getDayOfMonth(item.stepInfo.time)
        holder.valueView.text = steps.toString()
        val selected = selectedIndex == position
        holder.highlightView.visibility = if (selected) View.VISIBLE else View.GONE
        holder.container.visibility = if (selected) View.VISIBLE else View.GONE
        // A new listener is set on each bind, so it always carries the row's current position and
        // record.
        holder.itemView.setOnClickListener(SelectionClickListener(this, position, item))
    }

    class BarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressView: VerticalProgressView = itemView.findViewById(R.id.progress_view)
        val labelView: AppCompatTextView = itemView.findViewById(R.id.tv_label)
        val container: RelativeLayout = itemView.findViewById(R.id.rl_count_container)
        val highlightView: View = itemView.findViewById(R.id.iv_highlight)
        val valueView: AppCompatTextView = itemView.findViewById(R.id.tv_value)
    }
}
