package app.picker

import android.view.View
import android.widget.EditText

class ViewActionTask(val type: Int, val viewHolder: Any?, val callback: Any?) :
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = viewHolder as DateTimePickerFragment2
                val timestamp = (fragment.dateFormatLazy.value as Number).toLong()
                fragment.updatePickers(callback as androidx.fragment.app.FragmentActivity, timestamp)
                fragment.dayPicker?.visibility = View.VISIBLE
                fragment.hourPicker?.visibility = View.VISIBLE
                fragment.minutePicker?.visibility = View.VISIBLE
                if (fragment.amPmPicker?.visibility == View.INVISIBLE) {
                    fragment.amPmPicker?.visibility = View.VISIBLE
                }
            }
            else -> {
                val view = viewHolder as View?
                val callback1 = callback as q3.e_2?
                if (!L3.a_2.b(q3.e_2::class.java)) {
                    try {
                        if (view is EditText) {
                            callback1?.b(view)
                        }
                    } catch (th: Throwable) {
                        L3.a_2.a(q3.e_2::class.java, th)
                    }
                }
            }
        }
    }
}
