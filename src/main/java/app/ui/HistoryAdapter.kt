/*
 * Binds a list of DayNutrition entries to history rows, each with a three-part mini chart, a
 * day-of-month label, an optional badge and three stat values. One selected day is kept in
 * selectedDay, with -1 meaning none. Binding clears that selection when the selected day's three
 * values add up to zero or less, and shows the details layout and marker only on the selected row.
 * The label style is set once by DateFormatter.isToday and then overridden on rows that a
 * start-of-day comparison says are not today. Each bound row gets a click listener built from the
 * adapter and its item.
 */
package app.ui

import app.util2.DateFormatter
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.VerticalThreePartView
import java.util.Calendar
import app.model.DayNutrition
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.loadTypeface

class HistoryAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context

    /**
     * Rows are read by position from this list, and getItemCount reports its size.
     */
    var items: ArrayList<DayNutrition> = ArrayList<DayNutrition>()

    /**
     * Computed on first access by LazyValueProvider with kind 0.
     */
    private val cachedValue by lazy(LazyValueProvider(this, 0))

    /**
     * First access runs FunctionDispatcher kind 0, which returns the dp_16 dimension in pixels,
     * and the value is kept afterwards.
     */
    private val miniChartHeight by lazy(FunctionDispatcher(this, 0))

    /**
     * Holds a time in milliseconds that isSameDay compares with each item's date.
     */
    var selectedDay: Long = -1

    public override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("")
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is HistoryAdapter.HistoryViewHolder) {
            return
        }
        val item: DayNutrition = items.get(position)
        val h: HistoryAdapter.HistoryViewHolder = holder
        // The marker starts INVISIBLE and is set again to VISIBLE or GONE further down.
        h.selectionMarker.setVisibility(4)

        // The bottom value drives the blue part, middle the yellow part and top the red part.
        val proteinRatio: Float = (item.bottomValue * 1.0f)
        val carbsRatio: Float = (item.middleValue * 1.0f)
        val fatRatio: Float = (item.topValue * 1.0f)

        h.chart.blueValue = proteinRatio
        h.chart.yellowValue = carbsRatio
        h.chart.redValue = fatRatio
        // Offsets are reset because recycled holders may carry old chart state.
        h.chart.blueOffset = 0.0f
        h.chart.yellowOffset = 0.0f
        h.chart.redOffset = 0.0f
        // The chart is redrawn with the values just set.
        h.chart.invalidate()

        val day: String = DateFormatter.getDayOfMonth(item.date)
        h.dateLabel.setText(day)

        val isToday: Boolean = DateFormatter.isToday(item.date)
        // Today's label is bold in sns_red, other days medium in white, unless the check below
        // restyles them.
        var typeface: Int = if (isToday) R.font.gilroy_bold else R.font.gilroy_medium
        var defaultTint: Int = R.color.white
        var highlightedTint: Int = if (isToday) R.color.sns_red else R.color.white
        h.dateLabel.setTypeface(this.context.loadTypeface(typeface))
        h.dateLabel.setTextColor(
            this.context.getColor(highlightedTint)
        )

        // The badge shows only when the decoded value matches the day-of-month text.
        var shouldShowBadge: Boolean = TextUtils.equals(app.text.StringDecoder.decode("", ""), day)

        if (shouldShowBadge) {
            h.badge.setText(DateFormatter.formatSmartDate(this.context, item.date))
            h.badge.setVisibility(0)
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            h.badge.setVisibility(4)
        }

        h.topValue.setText(this.context.getString(R.string.stats_calculate, item.topValue.toString()))
        h.middleValue.setText(this.context.getString(R.string.stats_calculate, item.middleValue.toString()))
        h.bottomValue.setText(this.context.getString(R.string.stats_calculate, item.bottomValue.toString()))

        // Logic to clear selection if data is empty
        if (DateUtils.isSameDay(this.selectedDay, item.date)) {
            // For example, a selected day with top 0, middle 0 and bottom 0 totals 0, so
            // selectedDay becomes -1 and that row binds as unselected. Rows bound after it then
            // also see no selection.
            val totalValue: Int = item.topValue + item.bottomValue + item.middleValue
            if (totalValue <= 0) {
                this.selectedDay = -1
            }
        }

        // Checked again because the step above may have cleared the selection.
        val isSelected: Boolean = DateUtils.isSameDay(this.selectedDay, item.date)

        h.detailsLayout.setVisibility(if (isSelected) 0 else 8)
        h.selectionMarker.setVisibility(if (isSelected) 0 else 8)

        val dayTime: Long = items.get(position).date

        // Today is found by comparing the start-of-day times of now and the item. Any exception is
        // sent to Crashlytics and the row is treated as not today.
        var isLocalToday: Boolean
        run {
            try {
                val cal1: Calendar = Calendar.getInstance()
                cal1.setTimeInMillis(DateUtils.startOfDay(System.currentTimeMillis()))
                val cal2: Calendar = Calendar.getInstance()
                cal2.setTimeInMillis(DateUtils.startOfDay(dayTime))
                isLocalToday = cal1.getTimeInMillis() == cal2.getTimeInMillis()
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                isLocalToday = false
            }
        }
        // Rows that are not today are bold in color_day_text when selected and medium in white
        // otherwise. Today's row keeps the style set earlier.
        if (!isLocalToday) {
            typeface = if (isSelected) R.font.gilroy_bold else R.font.gilroy_medium
            val iTint: Int = if (isSelected) R.color.color_day_text else defaultTint
            h.dateLabel.setTypeface(ResourcesCompat.getFont(this.context, typeface))
            h.dateLabel.setTextColor(this.context.getColor(iTint))
        }

        // A new listener is attached on every bind so it holds the current item.
        val listener: View.OnClickListener = FastingDurationClickListener(this, item)
        holder.itemView.setOnClickListener(listener)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val item: View = LayoutInflater.from(this.context).inflate(R.layout.widget_history_view, parent, false)
        return HistoryViewHolder(item)
    }

    /**
     * Looks up each row view once, when the holder is created.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chart: VerticalThreePartView = itemView.findViewById<VerticalThreePartView>(R.id.history_mini_chart)

        val dateLabel: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_date_txt)

        val selectionMarker: View = itemView.findViewById<View>(R.id.item_selected_view)

        val badge: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_time_txt)

        val detailsLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.selected_layout)

        val topValue: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.stat_value_1)

        /**
         * The middle value uses stat_value_3 and the bottom value uses stat_value_2, so the ids do
         * not follow the field order.
         */
        val middleValue: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.stat_value_3)

        val bottomValue: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.stat_value_2)
    }
}
