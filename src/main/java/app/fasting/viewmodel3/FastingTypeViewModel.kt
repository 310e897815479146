/*
 * Holds the option list for a single-choice screen and keeps the chosen position when the process
 * is recreated. On creation the position comes from a saved-state bundle if there is one,
 * otherwise from a stored setting. A saved-state provider is registered under the same key the
 * init reads, so a later instance finds what it returns. When the view binds, seven items are
 * built, the one at the matching position is flagged selected, and the list is published through
 * options.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model2.ListItem
import app.prefs.AppSettings
import app.model.ScreenNames

class FastingTypeViewModel(handle: SavedStateHandle) : BaseItemViewModel() {
    /**
     * Position of the chosen option, where -1 means none; any value outside 0 to 6 leaves every
     * item unselected.
     */
    @JvmField
    var selectedIndex: Int = -1

    @JvmField val options: MutableLiveData<List<ListItem>> = MutableLiveData()

    init {
        val bundle = handle.get<Bundle>(OnboardingViewModel2.defaultTitle)
        if (bundle != null) {
            // A bundle without the position key leaves -1 and does not fall back to the stored
            // setting.
            if (bundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                selectedIndex = bundle.getInt(OnboardingViewModel2.defaultSubtitle, -1)
            }
        } else {
            selectedIndex = AppSettings.getInstance(FastingApp.AppHolder.getInstance()).trackerProgressIndex
        }

        val provider = GoalStateProvider(this)
        handle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, provider)
    }

    override fun onViewBound() {
        val items = ArrayList<ListItem>()
        items.add(ListItem(2131231204, BaseViewModel.getString2(2131887498), "", selectedIndex == 0))
        items.add(ListItem(2131231536, BaseViewModel.getString2(2131887764), "", selectedIndex == 1))
        items.add(ListItem(2131231159, BaseViewModel.getString2(2131887183), "", selectedIndex == 2))
        items.add(ListItem(2131231151, BaseViewModel.getString2(2131886427), "", selectedIndex == 3))
        items.add(ListItem(2131231488, BaseViewModel.getString2(2131886730), "", selectedIndex == 4))
        items.add(ListItem(2131231370, BaseViewModel.getString2(2131887571), "", selectedIndex == 5))
        items.add(ListItem(2131231273, BaseViewModel.getString2(2131887616), "", selectedIndex == 6))
        options.value = items
    }

    override fun getItemKey(): String {
        return ScreenNames.fastingTypeScreen.value
    }
}
