/*
 * Publishes nine preset choices as ListItem rows and marks the row whose position equals
 * selectedIndex. The index is restored from the SavedStateHandle bundle when present, and
 * otherwise read from presetIndex in AppSettings. A saved-state provider stores the current value
 * under SELECTED so it survives process recreation. Each onViewBound builds a fresh list from the
 * current selectedIndex and assigns it to presets.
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
 * Select preset ViewModel
 */
class FastingPresetListViewModel(handle: SavedStateHandle) : BaseItemViewModel() {

    /**
     * Position of the selected preset, from 0 to 8. -1, or any value outside that range, marks no
     * row.
     */
    var selectedIndex: Int = -1
    @JvmField val presets = MutableLiveData<List<ListItem>>()

    init {
        // AppSettings is consulted only when no bundle exists. A restored bundle without SELECTED
        // keeps -1 and shows nothing selected.
        handle.get<Bundle>(SavedStateKeys.SAVED_STATE)?.let { bundle ->
            if (bundle.containsKey(SavedStateKeys.SELECTED)) {
                selectedIndex = bundle.getInt(SavedStateKeys.SELECTED, -1)
            }
        } ?: run {
            selectedIndex = AppSettings.get(FastingApp.getInstance()).presetIndex
        }
        // Evaluated at save time, so it captures the latest selectedIndex rather than the initial
        // one.
        handle.setSavedStateProvider(SavedStateKeys.SAVED_STATE) {
            Bundle().apply { putInt(SavedStateKeys.SELECTED, selectedIndex) }
        }
    }

    /**
     * called when view is bound
     */
    override fun onViewBound() {
        // The order of the add calls defines the index mapping, which must stay aligned with
        // presetIndex values. Moving a row shifts the selection to a different preset.
        presets.value = ArrayList<ListItem>().apply {
            add(
                ListItem(
                    icon = R.drawable.ic_preset_onthego,
                    title = getString(R.string.Fasting_OnTheGo),
                    content = "",
                    isSelected = selectedIndex == 0
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_tea,
                    title = getString(R.string.Fasting_BlackCoffee),
                    content = "",
                    isSelected = selectedIndex == 1
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_snack,
                    title = getString(R.string.Fasting_Snack),
                    content = "",
                    isSelected = selectedIndex == 2
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_cooked_food,
                    title = getString(R.string.Fasting_CookedMeal),
                    content = "",
                    isSelected = selectedIndex == 3
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_alcohol,
                    title = getString(R.string.workout),
                    content = "",
                    isSelected = selectedIndex == 4
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_health_water,
                    title = getString(R.string.water_bottle),
                    content = "",
                    isSelected = selectedIndex == 5
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_shot,
                    title = getString(R.string.shot),
                    content = "",
                    isSelected = selectedIndex == 6
                )
            )
            add(
                ListItem(
                    icon = R.drawable.ic_preset_lemon,
                    title = getString(R.string.Fasting_BlackEspresso),
                    content = "",
                    isSelected = selectedIndex == 7
                )
            )
            // Last row, position 8. A stored index of 9 or more matches no row.
            add(
                ListItem(
                    icon = R.drawable.ic_preset_bag,
                    title = getString(R.string.calories_bag),
                    content = "",
                    isSelected = selectedIndex == 8
                )
            )
        }
    }

    /**
     * Get item key
     */
    override fun getItemKey(): String {
        // Identifies this item by the PRESET_LIST screen name.
        return ScreenNames.PRESET_LIST.value
    }
}
