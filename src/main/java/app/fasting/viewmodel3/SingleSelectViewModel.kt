/*
 * Keeps a single-choice goal selection as one Int index, where -1 means nothing is selected. The
 * index is restored once in init, from the saved-state Bundle when present and otherwise from
 * optionItemSelection in AppSettings. onViewBound shows it as five ListItems.
 */
package app.fasting.viewmodel3

import app.model.ScreenNames
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model2.ListItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SingleSelectViewModel(
    handle: SavedStateHandle
) : BaseItemViewModel() {

    // -1 stands for "nothing selected".
    var selectedIndex = -1
    @JvmField val options: MutableLiveData<List<ListItem>> = MutableLiveData()

    /**
     * If a Bundle exists without SELECTION_KEY, the index stays -1, and getInt falls back to -1 as
     * well.
     */
    init {
        val bundle = handle.get<Bundle>(SavedStateKeys.BUNDLE_KEY)
        if (bundle != null) {
            if (bundle.containsKey(SavedStateKeys.SELECTION_KEY)) {
                selectedIndex = bundle.getInt(SavedStateKeys.SELECTION_KEY, -1)
            }
        } else {
            val prefs = AppSettings.getInstance(FastingApp.getInstance())
            selectedIndex = prefs.optionItemSelection
        }

        // When state is saved, SavedStateHandle stores the Bundle returned by this provider under
        // BUNDLE_KEY, which init reads on the next creation.
        handle.setSavedStateProvider(SavedStateKeys.BUNDLE_KEY, SingleSelectionStateProvider(this))
    }

    override fun onViewBound() {
        // The item at position i is checked only when selectedIndex equals i. An index of -1, or
        // any value outside 0 to 4, leaves every item unchecked.
        options.value = arrayListOf(
            ListItem(R.drawable.ic_reputation, BaseViewModel.getString2(R.string.lose_weight_widget), "", selectedIndex == 0),
            ListItem(R.drawable.ic_hamburger, BaseViewModel.getString2(R.string.get_healthier), "", selectedIndex == 1),
            ListItem(R.drawable.ic_watermellon, BaseViewModel.getString2(R.string.stay_motivated), "", selectedIndex == 2),
            ListItem(R.drawable.ic_calendar, BaseViewModel.getString2(R.string.keep_track_minimal_lo), "", selectedIndex == 3),
            ListItem(R.drawable.ic_head, BaseViewModel.getString2(R.string.other), "", selectedIndex == 4)
        )
    }

    /**
     * Returns the MAIN_GOAL enum constant's name.
     */
    override fun getItemKey(): String {
        return ScreenNames.MAIN_GOAL.name
    }

}
