package app.flow

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

class SelectionUpdateCallback(
    private val fc: FastingCalendarPresenter,
    private val context: Context?
) : Function1<HashSet<Any>, Unit> {
    override fun invoke(it: HashSet<Any>) {
        fc.fastedDays.clear()
        fc.fastedDays.addAll(it)
        fc.renderCalendar(context)
    }
}
