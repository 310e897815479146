/*
 * Publishes the fasting-mode choices as seven ListItem rows for a selection screen, marking the
 * row whose position equals selectedIndex. The index comes from the SavedStateHandle bundle when
 * one was restored, and otherwise from the mode index in AppSettings. The registered provider
 * writes it back so that it survives process recreation. onViewBound rebuilds the whole list from
 * selectedIndex on every bind, so a changed selectedIndex shows up only after the list is rebuilt.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import java.util.ArrayList

/**
 * Select mode ViewModel
 */
class FastingModeListViewModel(handle: SavedStateHandle) : BaseItemViewModel() {

    /**
     * Position of the selected row. -1 selects nothing, because no row position equals it.
     */
    var selectedIndex: Int = -1
    @JvmField val modes = MutableLiveData<List<ListItem>>()

    init {
        // The elvis fallback runs only when no bundle was saved. A bundle that lacks the SELECTED
        // key leaves selectedIndex at -1 instead of reading AppSettings, because let returns a
        // non-null Unit.
        handle.get<Bundle>(SavedStateKeys.SAVED_STATE)?.let { bundle ->
            if (bundle.containsKey(SavedStateKeys.SELECTED)) {
                selectedIndex = bundle.getInt(SavedStateKeys.SELECTED, -1)
            }
        } ?: run {
            selectedIndex = AppSettings.get(FastingApp.getInstance()).getModeIndex()
        }
        // The lambda reads selectedIndex when the state is saved, not at construction, so a choice
        // made after init is the one that gets restored.
        handle.setSavedStateProvider(SavedStateKeys.SAVED_STATE) {
            Bundle().apply { putInt(SavedStateKeys.SELECTED, selectedIndex) }
        }
    }

    /**
     * called when view is bound
     */
    override fun onViewBound() {
        // Row positions are the index values, so reordering or inserting rows changes which mode a
        // stored index selects. For example, index 1 marks the second row.
        modes.value = ArrayList<ListItem>().apply {
            add(
                ListItem(
                    icon = R.drawable.ic_fasting_mode_16_8,
                    title = getString(R.string.Fasting_Original),
                    content = "",
                    isSelected = selectedIndex == 0
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_fasting_mode_night,
                    title = getString(R.string.night_shift_feeling),
                    content = "",
                    isSelected = selectedIndex == 1
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_fasting_mode_asmr,
                    title = getString(R.string.Health_Rest),
                    content = "",
                    isSelected = selectedIndex == 2
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_fasting_mode_brain,
                    title = getString(R.string.Health_Brain),
                    content = "",
                    isSelected = selectedIndex == 3
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_fasting_mode_excercise,
                    title = getString(R.string.Health_Exercise),
                    content = "",
                    isSelected = selectedIndex == 4
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_bag,
                    title = getString(R.string.Health_Calories),
                    content = "",
                    isSelected = selectedIndex == 5
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_emotion_smile,
                    title = getString(R.string.Health_Emotion),
                    content = "",
                    isSelected = selectedIndex == 6
                )
            )
        }
    }

    /**
     * Get item key
     */
    override fun getItemKey(): String {
        // Identifies this item by the MODE_LIST screen name.
        return ScreenNames.MODE_LIST.value
    }
}
