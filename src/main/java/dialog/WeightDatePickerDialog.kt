/*
 * A platform DatePickerDialog opens on the day of selectedTime and hands the picked day to the
 * listener as epoch milliseconds. Both fields are only read when the dialog is built, so set them
 * before showDialog. The month is zero-based on both sides, as the picker and Calendar.set both
 * count it.
 */
package dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/** The weight page's date choice: a date picker on [selectedTime]; the picked day (local midnight) goes to [listener]. */
class WeightDatePickerDialog : DialogFragment() {
    var listener: ((Long) -> Unit)? = null
    var selectedTime: Long = System.currentTimeMillis()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedTime
        return DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                // Without clear() the day would keep the current hour, minute and millisecond from
                // getInstance().
                picked.clear()
                picked.set(year, month, day)
                listener?.invoke(picked.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
    }

    fun showDialog(fragmentManager: FragmentManager) = show(fragmentManager, null)
}
