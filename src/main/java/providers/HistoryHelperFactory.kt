package providers

import app.callbacks2.LazyValueResolver
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ReordFastingHistoryHelper

/** FastsFragment2's history strip, as LazyValueResolver's kind 1 builds it from the page's binding. */
class HistoryHelperFactory(private val fragment: FastsFragment2, private val kind: Int) : () -> ReordFastingHistoryHelper? {

    override fun invoke(): ReordFastingHistoryHelper? = LazyValueResolver(fragment, kind).invoke() as ReordFastingHistoryHelper?
}
