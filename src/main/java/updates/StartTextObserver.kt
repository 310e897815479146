package updates

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment

/**
 * The custom-plan eating page's start-text observer (kind 1): a new start refreshes the history strip,
 * as the other fasting pages' start-text observers do (ClickDispatcher 3, ActionHandler 4, DispatchingCallback 0).
 */
class StartTextObserver(private val fragment: CustomPlanProcessingAfterFragment, private val kind: Int) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.historyHelper?.update(false)
    }
}
