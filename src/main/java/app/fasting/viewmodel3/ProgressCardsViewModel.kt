/*
 * Fills three fixed progress cards and a title once, in the constructor, for the screen keyed by
 * ScreenNames.ProgressCards. Because the constructor uses setValue, the view model must be created
 * on the main thread.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.text.StringDecoder
import app.model2.GuideGenePlanItem
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class ProgressCardsViewModel : BaseItemViewModel() {

    @JvmField val cards = MutableLiveData<List<GuideGenePlanItem>>()

    @JvmField val title = MutableLiveData<String>()

    @JvmField val badgeCount = MutableLiveData<Int>()

    override fun getItemKey(): String {
        return ScreenNames.ProgressCards.key
    }

    init {
        val list = mutableListOf<GuideGenePlanItem>()
        // The first card takes three ids and two strings; the other two each take a string, an id
        // and a string.
        list.add(GuideGenePlanItem(2131231402,
            2131232287,
            2131232108,
            BaseViewModel.getString2(2131886290),
            BaseViewModel.getString2(2131886197)
        ))
        list.add(GuideGenePlanItem(BaseViewModel.getString2(2131887699),
            2131231225,
            BaseViewModel.getString2(2131887590),
        ))
        list.add(GuideGenePlanItem(BaseViewModel.getString2(2131886638),
            2131231299,
            BaseViewModel.getString2(2131886451),
        ))
        cards.value = list

        title.value = StringDecoder.decode("", "")
    }

}
