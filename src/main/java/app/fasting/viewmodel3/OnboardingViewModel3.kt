/*
 * Holds the screen's three plan cards, its title, and a selected position that starts at 0. All
 * values are set once in the constructor, without overriding onViewBound, so an observer sees them
 * as soon as it subscribes.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.model2.GuideGenePlanItem
import app.text.StringDecoder
import app.fasting.viewmodel3.getString2

class OnboardingViewModel3 : BaseItemViewModel() {

    val cards = MutableLiveData<List<GuideGenePlanItem>>()
    val title = MutableLiveData<String>()

    override fun getItemKey(): String =
        ScreenNames.GENE_PLAN.value
    val selectedPosition: MutableLiveData<Int?> = MutableLiveData(0)

    /**
     * setValue requires the main thread, so this model must be created there.
     */
    init {
        val profiles = mutableListOf<GuideGenePlanItem>()
        profiles += GuideGenePlanItem(
            2131231402,
            2131232287,
            2131232108,
            2131886290.getString2(),
            2131886197.getString2()
        )
        profiles += GuideGenePlanItem(
            2131887699.getString2(),
            2131231225,
            2131887590.getString2()
        )
        profiles += GuideGenePlanItem(
            2131886638.getString2(),
            2131231299,
            2131886451.getString2()
        )
        cards.setValue(profiles)
        title.setValue(StringDecoder.decode("", ""))
    }

    // under the names the plan-guide binding (PlanGuideBinding) reads them by
    @JvmField val items = cards
    /**
     * These aliases refer to the same LiveData objects, so a write through either name is seen
     * through both.
     */
    @JvmField val subtitle = title
    @JvmField val progress = selectedPosition
}
