package callbacks

import app.ui.ActionFunction
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper

/** The fasts page's history strip, as ActionFunction's kind 2 builds it from the page's binding. */
class HistoryHelperSupplier(private val fragment: FastsFragment, private val kind: Int) : () -> ReordFastingHistoryHelper? {

    override fun invoke(): ReordFastingHistoryHelper? = ActionFunction(fragment, kind).invoke() as ReordFastingHistoryHelper?
}
