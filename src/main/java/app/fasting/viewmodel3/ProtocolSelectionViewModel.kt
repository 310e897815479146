/*
 * Single-choice list of eight fasting protocol options whose chosen index survives process death
 * through a Bundle in the SavedStateHandle. On construction the index comes from that Bundle if
 * one exists, otherwise from FastingPrefs.lastMealIndex. HistoryStateProvider is then registered
 * to save it again. Each onViewBound rebuilds the option list, marking only the entry whose
 * position equals selectedOption.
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

// ═══════════════════════════════════════════════════════════════════════════════
// 3. ProtocolSelection ViewModel with state restoration
// ═══════════════════════════════════════════════════════════════════════════════

class ProtocolSelectionViewModel(
    savedStateHandle: SavedStateHandle
) : BaseItemViewModel() {

    /**
     * Position of the chosen option in the list built by onViewBound; -1 means none.
     */
    @JvmField
    var selectedOption = -1
    @JvmField val optionsLiveData = MutableLiveData<List<ListItem>>()

    init {
        val savedState = savedStateHandle.get<Bundle>(OnboardingViewModel2.defaultTitle)
        // A bundle that lacks the key leaves the index at -1 and does not consult FastingPrefs.
        savedState?.let {
            if (it.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                selectedOption = it.getInt(OnboardingViewModel2.defaultSubtitle, -1)
            }
        } ?: run {
            // Restore selected protocol from preferences
            selectedOption = FastingPrefs.getInstance(FastingApp.instance).lastMealIndex
        }
        // Registration happens after the read, so the saved index is consumed before this instance
        // takes over saving.
        savedStateHandle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, HistoryStateProvider(this))
    }

    override fun onViewBound() {
        // Positions 0 to 6 share one icon, and position 7 uses another. An index outside 0..7,
        // including -1, leaves every item unchecked.
        val options = mutableListOf<ListItem>().apply {
            add(ListItem(2131231508, getString(2131887820), "", selectedOption == 0))
            add(ListItem(2131231508, getString(2131887821), "", selectedOption == 1))
            add(ListItem(2131231508, getString(2131887822), "", selectedOption == 2))
            add(ListItem(2131231508, getString(2131887823), "", selectedOption == 3))
            add(ListItem(2131231508, getString(2131887824), "", selectedOption == 4))
            add(ListItem(2131231508, getString(2131887825), "", selectedOption == 5))
            add(ListItem(2131231508, getString(2131887826), "", selectedOption == 6))
            add(ListItem(2131231507, getString(2131887389), "", selectedOption == 7))
        }
        // setValue requires the main thread.
        optionsLiveData.value = options
    }

    override fun getItemKey() = ScreenNames.ItemIdKey.value
}
