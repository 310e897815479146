/*
 * Binds a mixed timeline of fasting durations, water counters and weight records to a
 * RecyclerView, choosing one of three row layouts from each item's numeric type code, plus a
 * title-only fallback. onCreateViewHolder maps type codes 1–2, 3–5 and 6 to counter, duration and
 * weight holders. onBindViewHolder first shows or hides the shared date header, then fills the
 * holder from the item's dataObj when its runtime class matches. The adapter-level count, limit
 * and unit fields are read during binding, so they should be set before rows are bound. Clicks go
 * to listener objects that receive the item and the adapter.
 */
package app.ui.adapter

import app.util2.DateFormatter
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.FastingHistory
import app.fasting.FastingFeelingType as FeelingType
import app.data.TimeLineVo
import app.data.WeightRecord2
import app.water.CountEntry
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import app.calendar.CalendarUtils
import app.util2.formatFloatTrimmed
import app.util2.withFlOzUnit
import app.util2.withMlUnit
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Adapter used for the log timeline.
 * Items: Duration, Counter, Weight and title-only rows.
 */
class LogAdapter(
    val context: Context,
    val listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A plain var with no setter, so assigning a new list does not notify the RecyclerView by
     * itself.
     */
    var items: List<TimeLineVo> = ArrayList()
    /**
     * Together with limit, used only for counter rows whose timestamp falls on the current day;
     * entries from other days use their own count and limit.
     */
    var count: Int = 0
    var limit: Int = 0
    /**
     * Read once when the adapter is built, so a later change to the weight unit setting only shows
     * up after this field is reassigned and rows are rebound.
     */
    var unit = AppSettings.getInstance(context).weightUnit

    interface ItemClickListener {
        fun onDurationClicked(fastingHistory: FastingHistory)
        fun onWeightClicked(weightRecord: WeightRecord2)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's raw type code doubles as the view type, which is what onCreateViewHolder switches
     * on to pick a layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // 1. Title Logic (Shared across holders if they inherit TitleHolder)
        if (holder is TitleHolder) {
            // The checked flag marks the rows that carry a date header; other rows hide it with
            // GONE so it takes no space. Every holder class inherits TitleHolder, so this runs for
            // all rows.
            if (item.checked) {
                holder.titleText.visibility = View.VISIBLE
                holder.titleText.text = DateFormatter.formatDateLocalized(context, item.timestamp)

                // The first row gets no top padding so the list starts flush. Later headers get
                // the dimension resource as top padding to separate date groups. Left and right
                // padding are reset to 0 in both cases, while bottom padding is kept.
                if (position == 0) {
                    holder.titleText.setPadding(0, 0, 0, holder.titleText.paddingBottom)
                } else {
                    val topPadding = context.resources.getDimension(R.dimen.size_february_12).toInt()
                    holder.titleText.setPadding(0, topPadding, 0, holder.titleText.paddingBottom)
                }
            } else {
                holder.titleText.visibility = View.GONE
            }
        }

        // 2. Holder Specific Bindings
        if (holder is DurationHolder) {
            // コンテナのスタイル変更
            val viewType = item.type
            // View types 3 and 4 share one background and type 5 gets another. Because the view
            // type is the item type, a recycled holder is only reused for rows with the same type
            // code.
            when (viewType) {
                3, 4 -> {
                    holder.container.setBackgroundResource(R.drawable.bg_hame_log_in_fasting)
                }
                5 -> {
                    holder.container.setBackgroundResource(R.drawable.bg_hame_log_in_canceled)
                }
            }

            val data = item.dataObj
            if (data is FastingHistory) {
                val elapsedMillis = data.totalFastingTimestamp

                // Hours are whole hours, and minutes are whole minutes modulo 60. For 5,430,600 ms
                // this gives 1 hour and 90 % 60 = 30 minutes.
                val elapsedHours = (elapsedMillis / TimeUnit.HOURS.toMillis(1)).toInt()
                val elapsedMinutes = (elapsedMillis / TimeUnit.MINUTES.toMillis(1)).toInt() % 60
                // Seconds are rounded up when the millisecond part is over 500
                val elapsedSeconds = if (elapsedMillis % TimeUnit.SECONDS.toMillis(1) > 500) {
                    (elapsedMillis % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)).toInt() + 1
                } else {
                    (elapsedMillis % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)).toInt()
                }

                // 0分台の表示を1分に変更する
                var displayHours = elapsedHours
                var displayMinutes = elapsedMinutes

                // For example, 45,000 ms gives 0 h, 0 min and 45 s, so the row shows 1 minute. An
                // elapsed time of exactly 0 (or under 500 ms) keeps 0 minutes.
                if (elapsedHours <= 0 && elapsedMinutes <= 0 && elapsedSeconds > 0) {
                    displayMinutes = 1 // 1分以下は 1分とする
                }

                val hoursValueStr: String
                val hoursUnitStr: String
                val minutesValueStr: String
                val minutesUnitStr: String

                // There are three layouts: minutes only when hours are 0, hours only when minutes
                // are 0, and both otherwise. The 1-versus-other choice picks between the string
                // resources exactly as named. Each unit string is lowercased with the default
                // locale before display.
                if (displayHours == 0) {
                    hoursValueStr = ""
                    hoursUnitStr = ""
                    minutesValueStr = displayMinutes.toString()
                    minutesUnitStr = if (displayMinutes == 1) context.getString(R.string.d_common_minutes_other_capital) else context.getString(R.string.d_common_minutes_other_small)
                } else if (displayMinutes == 0) {
                    hoursValueStr = displayHours.toString()
                    hoursUnitStr = if (displayHours == 1) context.getString(R.string.d_common_hours_one_capital) else context.getString(R.string.d_common_hours_other_capital)
                    minutesValueStr = ""
                    minutesUnitStr = ""
                } else {
                    hoursValueStr = displayHours.toString()
                    hoursUnitStr = if (displayHours == 1) context.getString(R.string.d_common_hours_one_capital) else context.getString(R.string.d_common_hours_other_capital)
                    minutesValueStr = displayMinutes.toString()
                    minutesUnitStr = if (displayMinutes == 1) context.getString(R.string.d_common_minutes_other_capital) else context.getString(R.string.d_common_minutes_other_small)
                }

                // Display logic
                if (displayHours == 0) {
                    holder.hoursText.visibility = View.GONE
                    holder.hoursUnitText.visibility = View.GONE
                } else {
                    holder.hoursText.visibility = View.VISIBLE
                    holder.hoursUnitText.visibility = View.VISIBLE
                    holder.hoursText.text = hoursValueStr
                    holder.hoursUnitText.text = hoursUnitStr.lowercase(Locale.getDefault())
                }

                holder.minutesText.text = minutesValueStr
                holder.minutesUnitText.text = minutesUnitStr.lowercase(Locale.getDefault())

                // Trend Icon
                holder.trendIcon.visibility = View.VISIBLE
                holder.icon.setImageResource(R.drawable.ic_img_timer)

                // Date Range
                // 開始から完了
                val start = DateFormatter.formatDateShort(context, data.fastingPlan.startTimestamp)
                val end = DateFormatter.formatDateShort(context, data.userEndTimestamp)
                val dateStr = start + " - " + end
                holder.timeRangeText.text = dateStr

                // Feeling Icon
                val type: FeelingType = data.feelingType
                // Each of the three feeling values maps to its own status drawable.
                when (type) {
                    FeelingType.BAD -> holder.typeIcon.setImageResource(R.drawable.ic_status_bad)
                    FeelingType.NEUTRAL -> holder.typeIcon.setImageResource(R.drawable.ic_status_soso)
                    FeelingType.GOOD -> holder.typeIcon.setImageResource(R.drawable.ic_status_good)
                }
            }

            // 全体クリックリスナー
            val clickListener = ClearClickListener(item, this)
            holder.itemView.setOnClickListener(clickListener)

        } else if (holder is CounterHolder) {
            // Counter Bindings
            val data = item.dataObj
            if (data is CountEntry) {
                holder.countText.text = data.count.toString()

                // Unit config from Prefs (0 = ml, otherwise fl oz)
                val waterUnitRaw = if (FastingPrefs.getInstance(context).capacityUnit == 0) context.withMlUnit("") else context.withFlOzUnit("")
                holder.unitText.text = waterUnitRaw

                val unitCode = FastingPrefs.getInstance(context).capacityUnit

                // In millilitres, the target is formatted as "limit + space + ml resource". In
                // fluid ounces, the limit goes through withFlOzUnit, so the two units are
                // assembled differently.
                val limitValStr = if (unitCode == 0) {
                     "${data.limit} ${context.getString(R.string.d_common_unit_ml)}"
                } else {
                     context.withFlOzUnit("${data.limit}")
                }

                holder.summaryText.text = context.getString(R.string.d_common_target_s, limitValStr)


                // Badge logic
                val currentTimeMillis = System.currentTimeMillis()
                val currentCal = Calendar.getInstance()
                // The calendar returned for the entry is compared with the current calendar by day
                // of year, month and year. All three must match for the entry to count as today's.
                val entryCal = CalendarUtils.withTimestamp(currentCal, item.timestamp, currentTimeMillis)

                // Check if day changed
                val isSameDay = currentCal.get(Calendar.DAY_OF_YEAR) == entryCal.get(Calendar.DAY_OF_YEAR) &&
                                currentCal.get(Calendar.MONTH) == entryCal.get(Calendar.MONTH) &&
                                currentCal.get(Calendar.YEAR) == entryCal.get(Calendar.YEAR)

                // The badge is hidden (GONE) whenever the chosen count is below its limit, and
                // shown once the count reaches or passes the limit. Any exception from setting the
                // visibility is swallowed.
                var visible = false
                if (!isSameDay) {
                    visible = data.count < data.limit
                } else {
                    visible = count < limit
                }

                try {
                    holder.badge.visibility = if (visible) View.GONE else View.VISIBLE
                } catch (ignored: Exception) {}
            }

            val clickListener = TimeLineClickListener(item, this)
            holder.container.setOnClickListener(clickListener)

        } else if (holder is WeightHolder) {
            // Weight Bindings
            val data = item.dataObj
            if (data is WeightRecord2) {
                // The stored value is in kilograms. The first text assignment is always
                // overwritten by one of the two unit branches below.
                val weightKg = data.weightKG
                holder.valueText.text = weightKg.toString()

                if (unit == WeightUnit.KG) {
                    holder.valueText.text = weightKg.formatFloatTrimmed()
                    holder.unitText.text = context.getString(R.string.d_common_unit_kg, "")
                    holder.secondaryUnitText.text = context.getString(R.string.d_common_unit_kg, "")
                } else {
                    // Pounds are derived by multiplying kilograms by 2.2046 before trimming; for
                    // example, 70 kg becomes about 154.322 lb before formatting. The same unit
                    // label goes on the main value and on the delta.
                    holder.valueText.text = (weightKg * 2.2046f).formatFloatTrimmed()
                    holder.unitText.text = context.getString(R.string.d_common_unit_lb, "")
                    holder.secondaryUnitText.text = context.getString(R.string.d_common_unit_lb, "")
                }

                // Detail Info (Diff)
                val weightStr = item.detailInfo
                var finalStr = ""
                if (!TextUtils.isEmpty(weightStr)) {
                    var signedStr = weightStr
                    val value = weightStr.toFloat()
                    if (value > 0) {
                        signedStr = "+$weightStr"
                    } else if (!(value < 0)) {
                        signedStr = ""
                    }

                    if (signedStr.replace(StringDecoder.decode("", ""), "") != StringDecoder.decode("", "") &&
                        signedStr.replace(StringDecoder.decode("", ""), "") != StringDecoder.decode("", "")) {
                        finalStr = signedStr
                    }
                }

                // With no delta to show, the delta text, its arrow icon and its unit label are all
                // hidden together. Otherwise all three are shown, and the icon is chosen by a
                // substring check on the final string.
                if (TextUtils.isEmpty(finalStr)) {
                    holder.deltaText.visibility = View.GONE
                    holder.deltaIcon.visibility = View.GONE
                    holder.secondaryUnitText.visibility = View.GONE
                } else {
                    holder.deltaText.visibility = View.VISIBLE
                    holder.deltaIcon.visibility = View.VISIBLE
                    holder.secondaryUnitText.visibility = View.VISIBLE

                    holder.deltaText.text = finalStr

                    if (finalStr.contains(StringDecoder.decode("", ""))) {
                        holder.deltaIcon.setImageResource(R.drawable.art_weight_up)
                    } else {
                        holder.deltaIcon.setImageResource(R.drawable.art_weight_down)
                    }
                }
            }

            val clickListener = WeightClickListener(item, this)
            holder.container.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type code outside 1–6 falls back to a TitleHolder that inflates the duration layout.
        // For such rows, only the date header is bound.
        return when (viewType) {
            1, 2 -> {
                CounterHolder(inflater.inflate(R.layout.view_list_item_timeline_counter, parent, false))
            }
            3, 4, 5 -> {
                DurationHolder(inflater.inflate(R.layout.view_list_item_timeline_duration, parent, false))
            }
            6 -> {
                WeightHolder(inflater.inflate(R.layout.view_list_item_timeline_weight, parent, false))
            }
            else -> {
                // Fallback: title-only row
                TitleHolder(inflater.inflate(R.layout.view_list_item_timeline_duration, parent, false))
            }
        }
    }

    // --- View Holders ---

    open class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: AppCompatTextView = view.findViewById(R.id.liteDate)
    }

    /**
     * The holder's fields are resolved once in the constructor with findViewById and reused on
     * every bind.
     */
    class DurationHolder(view: View) : TitleHolder(view) {
        val container: View = view.findViewById(R.id.resultContainer)
        val icon: AppCompatImageView = view.findViewById(R.id.icon)
        val labelText: AppCompatTextView = view.findViewById(R.id.resultLabel)
        val hoursText: AppCompatTextView = view.findViewById(R.id.resultHours)
        val hoursUnitText: AppCompatTextView = view.findViewById(R.id.resultHoursUnit)
        val minutesText: AppCompatTextView = view.findViewById(R.id.resultMinutes)
        val minutesUnitText: AppCompatTextView = view.findViewById(R.id.resultMinutesUnit)
        val timeRangeText: AppCompatTextView = view.findViewById(R.id.timeRange)
        val typeIcon: AppCompatImageView = view.findViewById(R.id.typeIcon)
        val trendIcon: AppCompatImageView = view.findViewById(R.id.trendIcon)
    }

    class CounterHolder(view: View) : TitleHolder(view) {
        val container: View = view.findViewById(R.id.timeline_counter_root)
        val icon: AppCompatImageView = view.findViewById(R.id.timeline_counter_icon)
        val badge: AppCompatImageView = view.findViewById(R.id.timeline_counter_badge)
        val titleLabel: AppCompatTextView = view.findViewById(R.id.timeline_count_title)
        val countText: AppCompatTextView = view.findViewById(R.id.timeline_count_number)
        val unitText: AppCompatTextView = view.findViewById(R.id.timeline_count_unit)
        val summaryText: AppCompatTextView = view.findViewById(R.id.timeline_count_target)
    }

    class WeightHolder(view: View) : TitleHolder(view) {
        val container: View = view.findViewById(R.id.weight_item)
        val icon: AppCompatImageView = view.findViewById(R.id.weight_icon)
        val note: AppCompatTextView = view.findViewById(R.id.weight_note)
        val valueText: AppCompatTextView = view.findViewById(R.id.value_number)
        val unitText: AppCompatTextView = view.findViewById(R.id.value_unit)
        val deltaIcon: AppCompatImageView = view.findViewById(R.id.delta_icon)
        val deltaText: AppCompatTextView = view.findViewById(R.id.delta_value)
        val secondaryUnitText: AppCompatTextView = view.findViewById(R.id.secondary_unit)
    }
}
