/*
 * Opens a date picker that starts on the presenter's calendar date; the picked day is set on that
 * calendar and the month is drawn again.
 */
package app.flow

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

/** The calendar's date button: pick a date and show its month. */
class DateClickListener(
    private val presenter: FastingCalendarPresenter,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        val calendar = presenter.calendar
        // The picker's month is zero-based, as Calendar.MONTH is, so it goes to set unchanged; for
        // example, 5 March arrives as month 2.
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            presenter.renderCalendar(context)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }
}
