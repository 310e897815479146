package handlers

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/** The fasts page's refresh tick (kind 4): the page draws the current fasting state again. */
class LoadingObserver(private val fragment: FastsFragment2, private val kind: Int) : (Boolean?) -> Unit {

    override fun invoke(refresh: Boolean?) {
        fragment.renderFastingState()
    }
}
