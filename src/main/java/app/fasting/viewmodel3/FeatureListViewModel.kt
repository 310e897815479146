/*
 * Holds a four-item single-choice list and its chosen position, which is restored from the
 * saved-state bundle or else from the stored time-spent setting. A provider is registered under
 * the key read at init, and onViewBound marks the matching item selected and publishes the list.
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

class FeatureListViewModel(handle: SavedStateHandle) : BaseItemViewModel() {
    @JvmField
    var selectedIndex: Int = -1

    @JvmField val options: MutableLiveData<List<ListItem>> = MutableLiveData()

    init {
        val bundle = handle.get<Bundle>(OnboardingViewModel2.defaultTitle)
        if (bundle != null) {
            // A bundle that lacks this key keeps -1, which leaves all four items unselected.
            if (bundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                selectedIndex = bundle.getInt(OnboardingViewModel2.defaultSubtitle, -1)
            }
        } else {
            selectedIndex = AppSettings.getInstance(FastingApp.AppHolder.getInstance()).timeSpendSelectedPosition
        }

        val provider = StepStateProvider(this)
        handle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, provider)
    }

    /**
     * Item n is selected only when selectedIndex equals n, so -1 or any value above 3 selects
     * nothing.
     */
    override fun onViewBound() {
        val items = ArrayList<ListItem>()
        items.add(ListItem(2131231424, BaseViewModel.getString2(2131887741), "", selectedIndex == 0))
        items.add(ListItem(2131231563, BaseViewModel.getString2(2131887742), "", selectedIndex == 1))
        items.add(ListItem(2131231547, BaseViewModel.getString2(2131887743), "", selectedIndex == 2))
        items.add(ListItem(2131231504, BaseViewModel.getString2(2131887744), "", selectedIndex == 3))
        options.value = items
    }

    override fun getItemKey(): String {
        return ScreenNames.featureListScreen.value
    }
}
