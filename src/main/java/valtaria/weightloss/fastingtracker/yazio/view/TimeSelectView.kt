/*
 * Hour and minute picker whose layout and reading switch between 24-hour and 12-hour modes based
 * on FastingPrefs. The names do not match the roles: minutePicker holds the hour, secondPicker the
 * minutes, and hourPicker the extra selector set up by setupAmPm. selectedHour turns these raw
 * values into a 0–23 style hour. Both getters fall back to 0 when there is no binding. The owner
 * must register this view as a lifecycle observer so that onDestroy releases the binding.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import valtaria.weightloss.fastingtracker.yazio.R
import app.model.TimeFormat
import app.databinding.NumberPickerBinding3

class TimeSelectView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    @JvmField
    internal var binding: NumberPickerBinding3? = null
    /**
     * Set once in init. The picker ranges and selectedHour both depend on it, so changing it later
     * desyncs them.
     */
    var is24HourFormat = true

    interface OnTimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }

    var listener: OnTimeSelectedListener? = null

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(
                R.layout.number_picker, this
            )
        } else {
            val binding: NumberPickerBinding3 = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.number_picker, this, true
            )
            this.binding = binding
            is24HourFormat =
                FastingPrefs.getInstance(this.context).getTimeFormat() == TimeFormat.HOUR_24
            binding.apply {
                val minutePicker = minutePicker
                val hourPicker = hourPicker

                if (is24HourFormat) {
                    // In 24-hour mode this picker alone holds the hour (0–23), and the extra
                    // selector is hidden.
                    minutePicker.setValueRange(0, 23, true)
                    hourPicker.visibility = View.GONE
                } else {
                    minutePicker.setValueRange(1, 12, false)
                    hourPicker.visibility = View.VISIBLE
                    hourPicker.setupAmPm()
                }

                val secondPicker = secondPicker
                secondPicker.setValueRange(0, 59, true)
            }
        }
    }

    /**
     * In 24-hour mode the raw value is returned. Otherwise, value 3 gives 4, or 16 when hourPicker
     * is 1. Value 11 gives 12 only when hourPicker is 1. Value 11 with any other hourPicker value
     * reaches the final return 0.
     */
    val selectedHour: Int
        get() {
            binding?.let {
                val minutePicker = it.minutePicker
                if (minutePicker != null) {
                    if (is24HourFormat) {
                        return minutePicker.value
                    } else if (minutePicker.value == 11) {
                        val hourPicker = binding?.hourPicker
                        if (hourPicker != null && hourPicker.value == 1) {
                            return 12
                        }
                    } else {
                        val hourPicker = binding?.hourPicker
                        if (hourPicker != null && hourPicker.value == 1) {
                            return 13 + minutePicker.value
                        }
                        return minutePicker.value + 1
                    }
                }
            }
            return 0
        }

    /**
     * Reads secondPicker, which is set to the 0–59 range, and returns 0 when there is no binding.
     */
    val selectedMinutes: Int
        get() {
            binding?.let {
                val secondPicker = it.secondPicker
                if (secondPicker != null) {
                    return secondPicker.value
                }
            }
            return 0
        }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // After this both getters return 0, and the listener is dropped.
        binding?.unbind()
        binding = null
        listener = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
