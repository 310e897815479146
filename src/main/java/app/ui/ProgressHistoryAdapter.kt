/*
 * Draws a scrollable bar chart of meal history, one bar per MealItem in a RecyclerView. Callers
 * fill items and set maxValue before binding. onBindViewHolder sizes each bar from max(getTotal(),
 * extraAmount) relative to maxValue and the lazily computed scale, then fills the
 * extraAmount/getTotal() share of it. The day label is styled by whether the item falls on today,
 * and selectedTime picks the one row that shows its highlight and value box. Binding can clear
 * selectedTime. Each row's click goes to a HistoryItemClickListener that gets both the item and
 * this adapter.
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
import app.data.MealItem
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.loadTypeface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.VerticalProgressView
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import kotlin.math.roundToInt

class ProgressHistoryAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Horizontal padding for a value text of one character; longer texts get multiDigitPadding.
     */
    @JvmField
    val singleDigitPadding =
        context.resources.getDimension(R.dimen.yz_pxs_24).toInt()
    @JvmField
    val multiDigitPadding =
        context.resources.getDimension(R.dimen.yz_pxs_16).toInt()
    /**
     * endTime of the highlighted item, or -1 when no row is selected; onBindViewHolder resets it
     * to -1 when the selected item has no extra amount.
     */
    @JvmField
    var selectedTime = -1L;

    /** Height that a bar reaching [maxValue] gets. */
    @JvmField
    val scale: Lazy<Any?> = lazy(BarHeightInitializer(this, 0))

    @JvmField
    var items: ArrayList<MealItem> = ArrayList()
    /**
     * Denominator of every bar height, so the item with this value gets the full scale height.
     */
    @JvmField
    var maxValue = 0
    override fun getItemCount(): Int = items.size

    @SuppressLint("")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound.
        if (holder !is ProgressViewHolder) {
            return
        }
        val item = items[position]
        val progressView = holder.progressView
        val layoutParams = progressView.layoutParams
        val scaleValue = (scale.value as Number).toFloat()
        // Example: total 50, extraAmount 80, scale 400, maxValue 100 gives max 80, then 80 × 400 /
        // 100 = 320 px.
        layoutParams.height = (max(item.getTotal(), item.extraAmount) * scaleValue / maxValue).toInt()
        // Bars never get shorter than they are wide, so a zero or tiny value still shows as a
        // square.
        if (layoutParams.height < layoutParams.width) {
            layoutParams.height = layoutParams.width
        }
        holder.highlightView.visibility = View.INVISIBLE
        progressView.layoutParams = layoutParams
        // Example: extraAmount 30 of total 60 fills half the bar (0.5).
        progressView.setFraction(item.extraAmount / item.getTotal(), true)

        val label = DateFormatter.getDayOfMonth(item.endTime)
        holder.labelView.text = label
        val isToday = DateFormatter.isToday(item.endTime)
        val font = if (isToday) R.font.popins_semibold else R.font.poppins_regular
        val textColor = if (isToday) R.color.intro_text else R.color.progress_label_color
        holder.labelView.typeface = context.loadTypeface(font)
        holder.labelView.setTextColor(context.getColor(textColor))
        // The sub-label with the smart-formatted date appears only when the day label equals the
        // decoded string; otherwise it is INVISIBLE, so it still keeps its layout space.
        if (TextUtils.equals(
                StringDecoder.decode("", ""),
                label
            )
        ) {
            holder.subLabelView.text = DateFormatter.formatSmartDate(context, item.endTime)
            holder.subLabelView.visibility = View.VISIBLE
        } else {
            holder.subLabelView.visibility = View.INVISIBLE
        }
        // The value is rounded before its length is checked, so 7.6 shows "8" with single-digit
        // padding and 12.4 shows "12" with multi-digit padding.
        val valueText = item.extraAmount.roundToInt().toString()
        if (valueText.length == 1) {
            holder.valueView.setPadding(singleDigitPadding, 0, singleDigitPadding, 0)
        } else {
            holder.valueView.setPadding(multiDigitPadding, 0, multiDigitPadding, 0)
        }
        holder.valueView.text = valueText
        // A selected item without extra amount drops the selection for this and every later bind,
        // hiding its highlight and value box.
        if (selectedTime == item.endTime && item.extraAmount <= 0) {
            selectedTime = -1
        }
        val selected = selectedTime == item.endTime
        holder.highlightView.visibility = if (selected) View.VISIBLE else View.GONE
        holder.container.visibility = if (selected) View.VISIBLE else View.GONE
        val itemTime = items[position].endTime
        // Days other than today take their label style from the selection
        var isCurrentDay = false
        // Both times are cut to the start of their day, so any moment of today counts as today. On
        // an exception, isCurrentDay stays false and the row is styled as another day.
        try {
            val today = Calendar.getInstance()
            today.timeInMillis = DateUtils.CalendarHelper.startOfDay(System.currentTimeMillis())
            val itemDay = Calendar.getInstance()
            itemDay.timeInMillis = DateUtils.CalendarHelper.startOfDay(itemTime)
            isCurrentDay = today.timeInMillis == itemDay.timeInMillis
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // For rows that are not today, this overrides the font and color set above: selected rows
        // become semibold in the selection color, and the others become regular.
        if (!isCurrentDay) {
            val typeface =
                ResourcesCompat.getFont(context, if (selected) R.font.popins_semibold else R.font.poppins_regular)
            holder.labelView.typeface = typeface
            holder.labelView.setTextColor(
                context.getColor(
                    if (selected) 2131099699 else R.color.progress_label_color
                )
            )
        }
        // A new listener is made on every bind so that it holds the item now at this position.
        holder.itemView.setOnClickListener(HistoryItemClickListener(item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_progress_chart, parent, false)
        return ProgressViewHolder(itemView)
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse them.
     */
    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressView: VerticalProgressView = itemView.findViewById(R.id.progress_view)
        val labelView: AppCompatTextView = itemView.findViewById(R.id.tv_label)
        val subLabelView: AppCompatTextView = itemView.findViewById(R.id.tv_sub_label)
        val container: RelativeLayout = itemView.findViewById(R.id.rl_count_container)
        val highlightView: View = itemView.findViewById(R.id.iv_highlight)
        val valueView: AppCompatTextView = itemView.findViewById(R.id.tv_value)
    }
}
