/*
 * Holds a four-item single-choice list and its chosen position, restored from the saved-state
 * bundle or else from the stored streak challenge setting. A provider is registered under the same
 * key read at init, and each bind rebuilds and publishes the list with the matching item selected.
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

class OptionPickerViewModel(handle: SavedStateHandle) : BaseItemViewModel() {
    @JvmField
    var selectedIndex: Int = -1

    @JvmField val options: MutableLiveData<List<ListItem>> = MutableLiveData()

    init {
        val bundle = handle.get<Bundle>(OnboardingViewModel2.defaultTitle)
        if (bundle != null) {
            if (bundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                // If the bundle exists but has no position key, this is skipped, the value stays
                // -1 and the setting is not consulted.
                selectedIndex = bundle.getInt(OnboardingViewModel2.defaultSubtitle, -1)
            }
        } else {
            selectedIndex = AppSettings.getInstance(FastingApp.AppHolder.getInstance()).streakChallengeIndex
        }

        val provider = CountStateProvider(this)
        handle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, provider)
    }

    /**
     * The list is rebuilt on each bind, so it reflects selectedIndex as it stands at that moment.
     */
    override fun onViewBound() {
        val items = ArrayList<ListItem>()
        items.add(ListItem(2131231561, BaseViewModel.getString2(2131887662), "", selectedIndex == 0))
        items.add(ListItem(2131231312, BaseViewModel.getString2(2131887663), "", selectedIndex == 1))
        items.add(ListItem(2131231521, BaseViewModel.getString2(2131887664), "", selectedIndex == 2))
        items.add(ListItem(2131231310, BaseViewModel.getString2(2131887665), "", selectedIndex == 3))
        options.value = items
    }

    override fun getItemKey(): String {
        return ScreenNames.optionPickerScreen.value
    }
}
