package observers

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CustomPlanProcessingAfterFragment

/** The custom-plan page's fasting flag (kind 2): the page redraws its fasting state, as ValueActionHandler's kind 2 does. */
class FastingStateObserver(private val fragment: CustomPlanProcessingAfterFragment, private val kind: Int) : (Boolean?) -> Unit {

    override fun invoke(fasting: Boolean?) {
        fragment.updateFastingUi()
    }
}
