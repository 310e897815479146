/*
 * Shows a list of CountEntry records as vertical bars in a RecyclerView. Each bar's height is
 * scaled against maxValue and its fill is count divided by total. Each bar also gets a
 * day-of-month label, count text with padding that depends on its width, and selection styling.
 * The caller sets items, maxValue and selectedId before binding, and maxValue must be the largest
 * value shown. Binding can clear selectedId, and each bar gets a DurationClickListener holding
 * this adapter and its entry.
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
import valtaria.weightloss.fastingtracker.yazio.view.VerticalProgressView
import java.util.ArrayList
import java.util.Calendar
import app.water.CountEntry
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.loadTypeface
import kotlin.math.max

class FastingHistoryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are read by adapter position, so position i binds items[i].
     */
    var items = ArrayList<CountEntry>()
    /**
     * The tallest bar is 240dp, converted to pixels on first use. At density 2 that is 480px.
     */
    val maxBarHeight = lazy { 240f * context.resources.displayMetrics.density }
    /**
     * The divisor for bar heights. An entry whose larger of total and count equals maxValue gets
     * the full 240dp height.
     */
    var maxValue: Int = 0
    val horizontalPadding =
        context.resources.getDimension(R.dimen.dp_18).toInt()
    val doubleDigitPadding =
        context.resources.getDimension(R.dimen.dp_8).toInt()

    @JvmField
    var selectedId: Long = -1

    /**
     * Looks up each child view once per holder, so rebinding does not search the layout again.
     */
    class BarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressBar: VerticalProgressView =
            itemView.findViewById(R.id.vBarProgressView) as VerticalProgressView
        val dateText: AppCompatTextView = itemView.findViewById(R.id.tvBarDate) as AppCompatTextView
        val countText: AppCompatTextView =
            itemView.findViewById(R.id.tvBarHour) as AppCompatTextView
        val labelText: AppCompatTextView =
            itemView.findViewById(R.id.tvBarHourString) as AppCompatTextView
        val divider: View = itemView.findViewById(R.id.vBarDivider)
        val layout: RelativeLayout =
            itemView.findViewById(R.id.layoutDuration) as RelativeLayout
    }

    /**
     * The view type is ignored, because every row uses the same bar layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return BarViewHolder(
            LayoutInflater.from(this.context)
                .inflate(R.layout.list_item_monthly_result_bar, viewGroup, false)
        )
    }

    @SuppressLint("")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is BarViewHolder) {
            val CountEntry = items[i]
            with(viewHolder.progressBar) {
                // The height uses the larger of total and count. With maxValue 16, total 8, count
                // 4 and density 2, the height is 480 * 8 / 16 = 240px.
                layoutParams.height =
                    (maxBarHeight.value * max(CountEntry.total, CountEntry.count) / maxValue).toInt()
            }
            viewHolder.divider.visibility = View.INVISIBLE
            // The fill fraction is count over total, so 3 of 4 gives 0.75.
            viewHolder.progressBar.setProgress(CountEntry.count.toFloat() / CountEntry.total)

            val date = DateFormatter.getDayOfMonth(CountEntry.timestamp)
            viewHolder.dateText.text = date

            val dateFont: Int
            val dateColor: Int
            // Today's date gets the primary colour and the dark font; every other day gets the
            // label colour and dark2.
            if (DateFormatter.isToday(CountEntry.timestamp)) {
                dateFont = R.font.dark

                dateColor = R.color.colorPrimary
            } else {
                dateFont = R.font.dark2

                dateColor = R.color.colorLabelDark
            }
            viewHolder.dateText.typeface = context.loadTypeface(dateFont)
            viewHolder.dateText.setTextColor(context.getColor(dateColor))

            // The smart date label is shown only when the formatted day equals the decoded string.
            // Otherwise it is INVISIBLE, so it still keeps its space.
            if (TextUtils.equals(StringDecoder.decode("",""), date)) {
                viewHolder.labelText.text = DateFormatter.formatSmartDate(context, CountEntry.timestamp)
                viewHolder.labelText.visibility = View.VISIBLE
            } else {
                viewHolder.labelText.visibility = View.INVISIBLE
            }

            val count = CountEntry.count.toString()
            // A one-digit count gets the dp_18 side padding and any longer count gets dp_8. So "7"
            // uses dp_18 and "12" uses dp_8.
            if (count.length == 1) {
                viewHolder.countText.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
            } else {
                viewHolder.countText.setPadding(
                    doubleDigitPadding,
                    0,
                    doubleDigitPadding,
                    0
                )
            }
            viewHolder.countText.text = count

            // A selected entry with a count of zero or less loses its selection. Because the field
            // itself is reset, later binds also see no selection.
            if (selectedId == CountEntry.timestamp && CountEntry.count <= 0) {
                selectedId = -1
            }

            val isSelected = selectedId == CountEntry.timestamp
            // Unselected bars use GONE, so the divider and duration layout take no space.
            viewHolder.divider.visibility = if (isSelected) View.VISIBLE else View.GONE
            viewHolder.layout.visibility = if (isSelected) View.VISIBLE else View.GONE

            val timestamp = items[i].timestamp
            // Compares the start of today with the start of the entry's day. Any exception is
            // reported to Crashlytics and counted as not the same day.
            val isSameDay = try {
                val today = Calendar.getInstance().apply {
                    timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
                }
                val target = Calendar.getInstance().apply {
                    timeInMillis = DateUtils.CalendarHelper.startOfDay(timestamp)
                }
                today.timeInMillis == target.timeInMillis
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }

            // For days other than today, this replaces the date style set above: accent colour for
            // the selected bar, label colour otherwise. Today keeps the primary style.
            if (!isSameDay) {
                val fontRes: Int
                val colorRes: Int
                if (isSelected) {
                    fontRes = R.font.dark
                    colorRes = R.color.colorAccent
                } else {
                    fontRes = R.font.dark2
                    colorRes = R.color.colorLabelDark
                }
                viewHolder.dateText.typeface = ResourcesCompat.getFont(context, fontRes)
                viewHolder.dateText.setTextColor(context.getColor(colorRes))
            }

            // A new listener is attached on each bind, holding this adapter and the bound entry.
            viewHolder.itemView.setOnClickListener(DurationClickListener(this,CountEntry))
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
