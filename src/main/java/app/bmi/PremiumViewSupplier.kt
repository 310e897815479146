package app.bmi

import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter

/**
 * The callbacks the daily tab's calendar hands to MainActivity.setCalendarShown, by [kind];
 * 2: the shown calendar closes again (as IndexedClickListener kind 3 does).
 */
class PremiumViewSupplier(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) (target as FastingCalendarPresenter).updateFastingState(false, false)
    }
}
