package handlers

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/** The fasts page's start text (kind 4): the plan's formatted start time goes on the start-time label. */
class StartTextObserver(private val fragment: FastsFragment2, private val kind: Int) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.binding?.startTimeView?.text = text
    }
}
