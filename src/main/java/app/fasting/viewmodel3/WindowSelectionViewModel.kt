/*
 * Single-choice list of five eating-window options whose chosen index survives process death
 * through a Bundle in the SavedStateHandle. On construction the index is read from that Bundle, or
 * from FastingPrefs.lastWindowIndex when no Bundle exists. WindowStateProvider is then registered
 * under the same key to save it again. Each onViewBound rebuilds the five items, checking only the
 * one whose position equals selectedOption.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// 6. WindowSelection ViewModel
class WindowSelectionViewModel(savedState: SavedStateHandle) : BaseItemViewModel() {

        /**
         * -1 means no option is chosen, and no item is checked.
         */
        var selectedOption = -1
        @JvmField val optionsLiveData = MutableLiveData<List<ListItem>>()

    init {
        val bundle = savedState.get<Bundle>(OnboardingViewModel2.defaultTitle)
        // With a bundle present but no subtitle key, the index stays -1 instead of being taken
        // from FastingPrefs.
        if (bundle != null) {
            if (bundle.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                selectedOption = bundle.getInt(OnboardingViewModel2.defaultSubtitle, -1)
            }
        } else {
            val idx = FastingPrefs.getInstance(FastingApp.instance).lastWindowIndex
            selectedOption = idx
        }
        // Registering after the read means this instance supplies the Bundle on the next save.
        savedState.setSavedStateProvider(OnboardingViewModel2.defaultTitle, WindowStateProvider(this))
    }

    override fun onViewBound() {
        val options = mutableListOf<ListItem>()
        // Positions 0 to 4 map to these options in order. A stored index of 5 or more checks
        // nothing.
        options.add(ListItem(2131231516, getString(2131887910), "", selectedOption == 0))
        options.add(ListItem(2131231418, getString(2131887911), "", selectedOption == 1))
        options.add(ListItem(2131231230, getString(2131887912), "", selectedOption == 2))
        options.add(ListItem(2131231541, getString(2131887913), "", selectedOption == 3))
        options.add(ListItem(2131231273, getString(2131887388), "", selectedOption == 4))
        // setValue requires the main thread, so onViewBound has to be called there.
        optionsLiveData.value = options
    }

    override fun getItemKey(): String {
        return ScreenNames.WindowSelection.value
    }
}
