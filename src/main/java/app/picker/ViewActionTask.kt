/*
 * Runs an action chosen by type. For type 0 it refreshes a DateTimePickerFragment2 from its
 * dateFormatLazy value and then shows its pickers. Any other type does nothing.
 */
package app.picker

import android.view.View

class ViewActionTask(val type: Int, val viewHolder: Any?, val callback: Any?) :
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Type 0 needs the fragment in viewHolder and a FragmentActivity in callback;
                // anything else throws ClassCastException.
                val fragment = viewHolder as DateTimePickerFragment2
                val timestamp = (fragment.dateFormatLazy.value as Number).toLong()
                fragment.updatePickers(callback as androidx.fragment.app.FragmentActivity, timestamp)
                fragment.dayPicker?.visibility = View.VISIBLE
                fragment.hourPicker?.visibility = View.VISIBLE
                fragment.minutePicker?.visibility = View.VISIBLE
                // Lifted only from INVISIBLE, so a GONE AM/PM picker stays hidden.
                if (fragment.amPmPicker?.visibility == View.INVISIBLE) {
                    fragment.amPmPicker?.visibility = View.VISIBLE
                }
            }
            // kind 1 was facebook-core's MetadataViewObserver focus task, merged in by R8; the library runs it itself
            else -> {}
        }
    }
}
