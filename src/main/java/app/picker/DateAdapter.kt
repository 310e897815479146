/*
 * Builds a fixed list of day timestamps once, in the constructor, and binds each one to a
 * weekday-name and day-of-month cell, highlighting the cell at selectedIndex. The list runs from
 * three days after the reference day back past initialTime, then is reversed so it ends with those
 * three later days, which puts the reference day at dates.size - 4. setSelected moves the
 * highlight, redraws the old and new cells and reports selectedTime() to the WeightPickerFragment.
 * findIndex maps a timestamp back to a position.
 */
package app.picker

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.ThemeType
import androidx.core.content.res.ResourcesCompat
import app.ui.ViewSupplier
import app.util2.DateUtils.CalendarHelper
import app.util2.SpanFormatter
import java.util.Calendar

class DateAdapter(
    val activity: FragmentActivity,
    initialTime: Long,
    @JvmField
    val listener: WeightPickerFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayOfWeekView: AppCompatTextView = itemView.findViewById(2131364854)
        val dayOfMonthView: AppCompatTextView = itemView.findViewById(2131364853)
    }

    val inflater: LayoutInflater = LayoutInflater.from(activity)
    @JvmField
    val dates = ArrayList<Long>()
    /**
     * Scratch calendar shared by every bind; it is overwritten for each position rather than
     * allocated anew.
     */
    val calendar = CalendarHelper.createCalendar(null, true)

    val selectedTitleTypeface = ResourcesCompat.getFont(activity, 2131296262)
    val titleTypeface = ResourcesCompat.getFont(activity, 2131296263)
    val selectedDateTypeface = ResourcesCompat.getFont(activity, 2131296258)
    val dateTypeface = ResourcesCompat.getFont(activity, 2131296264)

    /**
     * Created on first use, when the first selected cell is bound.
     */
    @JvmField
    val highlightDrawable = lazy(ViewSupplier(this, 1))
    @JvmField
    var selectedIndex = -1  // 用实际日期找出来再跟日期相反设定
    var todayIndex = 0
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white, used for the selected cell's text.
     */
    val selectedColor = -1

    val normalColor: Int = activity.resources.getColor(
        when (ThemeType.LIGHT) {
            ThemeType.LIGHT -> 2131099699
            else -> 2131100810
        }
    )

    val normalBackground = 2131231115

    init {
        // Scratch calendar that is moved to each generated timestamp so its year and day of year
        // can be compared.
        val dayCalendar = CalendarHelper.calendarOfDateCode(CalendarHelper.toDateCode(
            CalendarHelper.createCalendarDefault(
                null, 3)
        ))

        val relativeCalendar = CalendarHelper.calendarOfDateCode(CalendarHelper.toDateCode(CalendarHelper.createCalendarDefault(null, 3)))

        // The today pair is read from the reference day before relativeCalendar is moved to
        // initialTime; the yesterday pair below belongs to initialTime.
        val todayYear =  relativeCalendar.get(Calendar.YEAR)
        val todayDayOfYear =  relativeCalendar.get(Calendar.DAY_OF_YEAR)

        relativeCalendar.timeInMillis = initialTime
        val yesterdayYear =  relativeCalendar.get(Calendar.YEAR)
        val yesterdayDayOfYear =  relativeCalendar.get(Calendar.DAY_OF_YEAR)


        val cal = CalendarHelper.createCalendar(null, true)
        cal.timeInMillis = CalendarHelper.calendarOfDateCode(CalendarHelper.toDateCode(
            CalendarHelper.createCalendarDefault(
                null, 3)
        )).timeInMillis


        selectedIndex=-1

        // Start three days after the reference day and walk backwards, so the reference day is the
        // fourth entry added and ends up at dates.size - 4 after the reverse.
        cal.add(Calendar.DAY_OF_YEAR, 3)
        // initialTime 为负时生成 601 个日期；否则越过 initialTime 后再向前多生成一段
        var currentPos = if (initialTime < 0L) 600 else -1
        while (true) {
            val exceeded = (currentPos >= 0) && currentPos<dates.size
            val isRawValue = currentPos<0
            val rawExceeded = (cal.timeInMillis < initialTime)
            if(exceeded) break
            // The first time the walk passes initialTime, the stop point is fixed: fewer than 500
            // entries so far gives 601 in total, otherwise 100 more are added. E.g. passing it
            // after 40 entries ends at 601; passing it after 800 entries ends at 901.
            if (isRawValue && rawExceeded) {
                currentPos = if (dates.size < 500) 600 else dates.size+100
            }
            // Hard cap: nothing is added once the list exceeds 10000, so it holds at most 10001
            // days.
            if(dates.size> 10000) break
            dates.add(cal.timeInMillis)
            dayCalendar.timeInMillis = cal.timeInMillis
            // 选中日期匹配：比较年份和 dayOfYear
            if (initialTime >= 0L && dayCalendar.get(Calendar.YEAR) == yesterdayYear && dayCalendar.get(Calendar.DAY_OF_YEAR) == yesterdayDayOfYear) {
                // This is an index into the newest-first list; it is remapped after the reverse.
                selectedIndex = dates.size - 1
            }
            if (dayCalendar.get(Calendar.YEAR) == todayYear && dayCalendar.get(Calendar.DAY_OF_YEAR) == todayDayOfYear) {
                todayIndex = dates.size - 1
            }
            cal.add(Calendar.DAY_OF_YEAR, -1)
        }
        dates.reverse()
        // The reverse maps index i to size - i - 1; e.g. with 601 entries, pre-reverse index 3
        // (the reference day) becomes 597, which is 601 - 4.
        if(selectedIndex>=0)selectedIndex=dates.size-selectedIndex-1
        if(todayIndex>=0)todayIndex=dates.size-todayIndex-1

        if(selectedIndex==-1)//未匹配到初始日期时默认选中倒数第 4 项
        {
            selectedIndex=dates.size-4
        }
    }

    override fun getItemCount(): Int = dates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timestamp = dates[position]

        if (holder is DateViewHolder) {
            calendar.timeInMillis = timestamp

            val weekdayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1   // 0~6（0=星期日）
            // The index runs from 0 to 6, so the names array must hold seven entries starting with
            // Sunday.
            val weekday = SpanFormatter.getWeekdayNames(activity)[weekdayIndex]

            holder.dayOfWeekView.text = weekday
            holder.dayOfMonthView.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

            val selected = position == selectedIndex

            val itemView = holder.itemView
            // Both branches reset the background and the style, because a recycled holder may
            // still carry the previous cell's highlight.
            if (selected) {
                itemView.background = highlightDrawable.value as Drawable
                styleItem(true, holder)
            } else {
                itemView.setBackgroundResource(normalBackground)  // 恢复默认
                styleItem(false, holder)
            }

            // Every bind attaches a new listener that captures this position.
            itemView.setOnClickListener(SelectableItemClickListener(position, this , holder ))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_date, parent, false)
        return DateViewHolder(view)
    }

    fun selectedTime(): Long {
        // Construction always leaves selectedIndex inside dates: either the matched day or
        // dates.size - 4.
        return dates[selectedIndex]
    }

    fun findIndex(timestamp: Long): Int {
        // Only exact matches count, and only positions 0 through dates.size - 4 are searched, so
        // the three later days are never returned. A timestamp that falls between two entries is
        // not rounded: anything not before dates[0] gets dates.size - 4.
        for (i in 0..dates.size - 4) {
            if (timestamp == dates[i]) {
                return i
            }
        }
        // 未精确匹配时，按与首项的先后返回边界位置
        if(timestamp<dates[0]){
            return 0
        }
        else {
            return dates.size - 4
        }
    }

    /**
     * 根据是否选中，更新一个日期项目的字体、文字颜色和透明度
     */
    fun styleItem(selected: Boolean, holder: DateViewHolder) {
        // 1. 确定这一轮绑定要用的颜色和字体
        val color = if (selected) selectedColor else normalColor
        val typeface = if (selected) selectedTitleTypeface else titleTypeface
        val dateTypeface = if (selected) selectedDateTypeface else dateTypeface

        // True only for the last three cells, the days after the reference day.
        val isPastToday = holder.adapterPosition > dates.size - 4
        // 2. 应用透明度、字体和颜色
        val alphaValue  = if (selected) 1.0f else if(isPastToday) 0.3f else 0.5f

        // Weekday alpha is 1 when selected, 0.3 for an unselected later day and 0.5 otherwise.
        val dayOfWeek = holder.dayOfWeekView
        dayOfWeek.alpha = alphaValue
        // Date alpha dims only unselected later days, to 0.4; every other cell keeps full opacity.
        val alphaValue2  = if (selected){ 1.0f}else if(!selected && isPastToday) 0.4f else 1.0f

        val dayOfMonth = holder.dayOfMonthView
        dayOfMonth.alpha = alphaValue2

        dayOfWeek.typeface=typeface
        dayOfMonth.typeface=dateTypeface

        dayOfWeek.setTextColor(color)
        dayOfMonth.setTextColor(color)

    }

    fun setSelected(position: Int) {
        val oldPosition = selectedIndex
        selectedIndex = position
        // The old position is notified before the new one so both cells rebind; selectedTime()
        // then reads the new position for the listener.
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
        listener.updateDateLabel(selectedTime())
    }
}
