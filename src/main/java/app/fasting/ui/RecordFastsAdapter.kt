/*
 * Binds RecordFastsVo rows to history items: a date, an optional month title, goal text, a
 * progress bar view and a click handler. Callers such as the scroll listener change records
 * directly, so they must also notify the adapter themselves. Every view property is set on each
 * bind because holders are reused, which keeps a previous row's state from carrying over.
 */
package app.fasting.ui

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import valtaria.weightloss.fastingtracker.yazio.R
import app.math.MathUtil
import app.fasting.ui.ClickActionListener as RecordClickListener
import java.math.BigDecimal

class RecordFastsAdapter(val context: Context, val recyclerView: RecyclerView?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val records: ArrayList<RecordFastsVo> = ArrayList()
    var selectedIndex: Int = -1

    override fun getItemCount(): Int {
        return this.records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val fastsViewHolder = holder as RecordFastsViewHolder
        val recordFastsVo = this.records[i]
        fastsViewHolder.dateText.setText(recordFastsVo.dateText)
        fastsViewHolder.titleDateText.setText(recordFastsVo.titleDateText)
        // An empty title is made invisible but keeps its space, so rows with and without a title
        // stay aligned.
        fastsViewHolder.titleDateText.setVisibility(if (TextUtils.isEmpty(recordFastsVo.titleDateText)) 4 else 0)
        val value = fastsViewHolder.progressText
        val f = recordFastsVo.goalHour
        val f2 = recordFastsVo.fastingHour
        // With no goal the progress text is hidden. Otherwise it turns the success color once
        // fastingHour reaches goalHour: for example, 16 of 16 hours counts as success and 15.9
        // does not.
        if (f <= 0.0f) {
            value.setVisibility(4)
        } else {
            value.setVisibility(0)
            value.setTextColor(ContextCompat.getColor(value.getContext(), if (f2 >= f) R.color.record_fasting_progress_text_success else R.color.record_fasting_progress_text_default))
            value.setText(value.getContext().getString(2131887928, MathUtil.format(f).toString()))
        }
        val value2 = fastsViewHolder.arrowIcon
        // The arrow shows only for a row with recorded hours but no goal.
        if (f <= 0.0f && f2 > 0.0f) {
            value2.setVisibility(0)
        } else {
            value2.setVisibility(8)
        }
        val value3 = fastsViewHolder.fastingBgView
        // The label rounds half up to whole hours, so 15.5 becomes "16" and 15.4 becomes "15".
        val hoursText = BigDecimal(f2.toDouble()).setScale(0, 4).toInt().toString()
        // Target, progress and label are all assigned before updatePaths and the redraw request.
        value3.target = f
        value3.progress = f2
        value3.label = hoursText
        value3.updatePaths()
        value3.postInvalidate()
        // A row with no goal, no hours and no progress gets neither a click handler nor a
        // foreground. Both are cleared because a recycled holder may still carry them.
        if (f == 0.0f && f2 == 0.0f && recordFastsVo.progress == 0) {
            fastsViewHolder.container.setOnClickListener(null)
            fastsViewHolder.container.setForeground(null)
            return
        }
        val container = fastsViewHolder.container
        val typedValue = TypedValue()
        // A theme attribute is resolved to a drawable resource and set as the row's foreground for
        // tappable rows.
        fastsViewHolder.container.getContext().getTheme().resolveAttribute(16843534, typedValue, true)
        container.setForeground(AppCompatResources.getDrawable(fastsViewHolder.container.getContext(), typedValue.resourceId))
        fastsViewHolder.container.setOnClickListener(RecordClickListener(0, recordFastsVo, this))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The RecyclerView is handed to each holder so it can size its item from the list width.
        return RecordFastsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.record_fasts_item_layout, viewGroup, false), this.recyclerView)
    }
}
