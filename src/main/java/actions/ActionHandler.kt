package actions

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/** Observer of the fasts page's start text (kind 3): the plan's formatted start time goes on the start-time label. */
class ActionHandler(private val fragment: FastsFragment, private val kind: Int) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.binding?.startTimeText?.text = text
    }
}
