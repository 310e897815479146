/*
 * Moves the calendar presenter to the current moment and renders it again, so the view returns to
 * the month holding today.
 */
package app.flow

import android.content.Context
import android.view.View
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

/** The calendar's "today" button: back to the current month. */
class TodayClickListener(
    private val presenter: FastingCalendarPresenter,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The time is set before renderCalendar runs, so that render uses the current date.
        presenter.calendar.timeInMillis = System.currentTimeMillis()
        presenter.renderCalendar(context)
    }
}
