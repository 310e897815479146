/*
 * Drives a pair of NumberPickerViews used to enter a duration of up to 24 hours. The constructor
 * fills hour labels 0–24 and minute labels 0–59, sets fonts, and attaches touch, value and scroll
 * listeners that each receive this controller. setDuration splits a total in minutes across both
 * pickers and then calls updateMinuteRange, which reshapes the minute picker by hour: fixed at 0
 * for 24 hours, offset by one for 0 hours, and plain otherwise. getMinute reverses that offset,
 * and setHint switches unit labels between singular and plural.
 */
package app.sports.ui

import android.graphics.Typeface
import android.view.View
import androidx.core.widget.NestedScrollView
import app.callbacks2.LazyValueFactory
import app.picker.PickerLabelListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import ui.picker.PickerCallback

class DurationPickerController(
    @JvmField
    val hourPicker: NumberPickerView,
    @JvmField
    val minutePicker: NumberPickerView,
    @JvmField
    val scrollView: NestedScrollView
) {

    // the accessor spellings Java callers use next to the field
    fun getOnTimeChanged() = onTimeChanged
    @JvmField
    var onTimeChanged: ((hours: Int, minutes: Int) -> Unit)? = null
    @JvmField
    var valueListener: CreateSportCheckListener? = null

    /**
     * Pixels kept clear above the scroll view's bottom edge; scrollIntoView treats a target as
     * hidden once its bottom passes that line.
     */
    var scrollOffset = 0
    /**
     * When true, scrollIntoView measures the touched view's parent instead of the view itself.
     */
    var useParentView = false

    /**
     * Lazy, so each unit string is looked up only when setHint first uses it.
     */
    val minuteHint = lazy { getString2(R.string.sp_minutes) }
    val minuteHintSingular = lazy { getString2(R.string.sp_minute) }
    val hourHint = lazy { getString2(R.string.sp_hours) }
    val hourHintSingular = lazy { getString2(R.string.sp_hour) }

    @JvmField
    var helper: LazyValueFactory? = null

    init {
        minutePicker.setOnTouchListener(MinuteTouchListener(this))

        hourPicker.setOnTouchListener(HourTouchListener(this))

        minutePicker.setOnValueChangedListener(NumberPickerSelectListener(this))


        hourPicker.setOnValueChangedListener(PickerLabelListener(this))

        minutePicker.setOnScrollListener(NumberPickerScrollListener(this))


        hourPicker.setOnScrollListener(PickerCallback(this))


        // Sixty labels with indexes 0 to 59; updateMinuteRange restores this maximum of 59 after
        // the 24-hour case collapses it.
        val minuteArr = mutableListOf<String>().apply {
            for (i in 0..59) add(i.toString())
        }.toTypedArray()

        val typeface = Typeface.create(hourPicker.context.getString(R.string.font_name_regular), Typeface.NORMAL)

        minutePicker.setContentTextTypeface(typeface)
        minutePicker.displayedValues = minuteArr
        minutePicker.minValue = 0
        minutePicker.maxValue = minuteArr.size - 1


        val typeface2 = Typeface.create(hourPicker.context.getString(R.string.font_name_regular), Typeface.NORMAL)

        hourPicker.setContentTextTypeface(typeface2)

        // Twenty-five labels, 0 to 24, matching the 24-hour cap in setDuration.
        val hourArr = mutableListOf<String>().apply {
            for (i in 0..24) add(i.toString())
        }

        val valueSize = hourPicker.oneRecycleSize

        hourPicker.displayedValues = hourArr.toTypedArray()
        hourPicker.minValue = 0
        hourPicker.maxValue = hourArr.toTypedArray().size - 1
    }

    /**
     * Scrolls by the amount that the target's bottom overshoots the visible area minus
     * scrollOffset. Example: scrollY 200, height 600 and offset 50 give a limit of 750; a bottom
     * at 800 scrolls by 50, and a bottom at 700 does nothing.
     */
    fun scrollIntoView(view: View, scrollView: NestedScrollView) {
        val targetView = if (useParentView) view.parent as View else view
        val scrollViewBottom = scrollView.scrollY
        val targetBottomFinal = targetView.bottom
        val maxTop = scrollViewBottom + scrollView.height - scrollOffset
        if (targetBottomFinal > maxTop) {
            scrollView.smoothScrollBy(0, targetBottomFinal - maxTop)
        }
    }

    /**
     * Undoes the zero-hour shift: when minValue isn't 0, the stored value is one above the minute,
     * so 6 reads as 5.
     */
    fun getMinute(): Int {
        var min = minutePicker.value
        min = if (minutePicker.minValue != 0) {
            min - 1
        } else {
            min
        }
        return min
    }

    /**
     * A setMinute of -1 means keep what the picker currently holds. At 24 hours or more, the
     * minute is pinned to 0 with recycling off. At 0 hours, the stored value becomes the minute
     * plus one, so setMinute 5 stores 6. For other hours, the picker changes only if minValue
     * isn't 0, which moves a shifted value back down by one.
     */
    fun updateMinuteRange(hours: Int, setMinute: Int) {
        val picker = minutePicker
        if (hours >= 24) {
            picker.resetScrollState()
            picker.setRecyclable(false)
            picker.minValueShow = 0
            picker.maxValue = 0
            setHint(picker, 0, false)
            picker.value = 0
        } else {
            var currentVal: Int
            var showVal: Int
            picker.setRecyclable(true)


            if (picker.maxValue != 59) picker.maxValue = 59
            if (hours == 0) {
                picker.resetScrollState()
                currentVal = picker.value

                picker.minValueShow = 1
                showVal = if (setMinute != -1) setMinute + 1 else currentVal + 1
                if (setMinute != -1) setHint(picker, setMinute, false) else setHint(picker, showVal, false)

                picker.setValueNotFromZero(showVal)
            } else {
                if (picker.minValue != 0) {
                    picker.resetScrollState()
                    currentVal = picker.value

                    picker.minValueShow = 0
                    currentVal = if (setMinute != -1) setMinute else currentVal - 1

                    setHint(picker, currentVal, false)
                    picker.value = currentVal
                }
            }
        }
    }

    fun setHint(picker: NumberPickerView, value: Int, isHour: Boolean) {
        // Singular only for exactly 1; 0 and every larger value get the plural label.
        if (isHour) {
            picker.setHintIgnoreOldValue(if (value == 1) hourHintSingular.value else hourHint.value)
        } else {
            picker.setHintIgnoreOldValue(if (value == 1) minuteHintSingular.value else minuteHint.value)
        }
    }

    /**
     * Example: 135 gives 15 minutes and 2 hours; 1500 gives 0 minutes and 25 hours, capped to 24,
     * after which updateMinuteRange pins the minutes at 0. Each step has its own try, so an
     * exception in one still lets the later steps run.
     */
    fun setDuration(totalMinutes: Int) {
        val maxVal = 24
        try {
            val totalMins = totalMinutes % 60
            setHint(minutePicker, totalMins, false)
            minutePicker.value = totalMins
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val hour = totalMinutes / 60
            val hourFinal = if (hour > maxVal) {
                maxVal
            } else {
                hour
            }
            setHint(hourPicker, hourFinal, true)
            hourPicker.value = hourFinal
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val totalMins = totalMinutes % 60
            val hour = totalMinutes / 60
            val hourFinal = if (hour > maxVal) {
                maxVal
            } else {
                hour
            }
            updateMinuteRange(hourFinal, totalMins)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object DurationFormatter {
        /**
         * Example: 135 yields tw_h_min_sp with "2" and "15"; 120 yields sp_hour_min with "2"; 45
         * yields global_min with "45"; 61 uses the single-minute hour resource.
         */
        fun formatDuration(totalMinutes: Int, context: FastingApp): String {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return when {
                hours > 0 -> if (minutes > 0) {
                    context.getString(
                        if (minutes > 1) R.string.tw_h_min_sp else R.string.tw_h_min_sp_single_min,
                        hours.toString(), minutes.toString()
                    )
                } else {
                    context.getString(R.string.sp_hour_min, hours.toString())
                }

                else -> context.getString(
                    if (minutes > 1) R.string.global_min else R.string.global_one_min,
                    minutes.toString()
                )
            }
        }
    }
}
