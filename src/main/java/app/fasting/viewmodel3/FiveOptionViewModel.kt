/*
 * Backs a single-choice list of five options. The chosen index comes from a saved-state bundle
 * when one exists, and otherwise from AppSettings.sessionComplete. onViewBound turns that index
 * into five ListItems with only the matching one selected. At save time the registered provider
 * writes the index of the last selected item under the same key, so a recreated instance gets it
 * back through restoreSelectedIndex.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry
import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString

class FiveOptionViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {

    /**
     * -1 matches no option, so no item is selected until a value is restored.
     */
    var selectedIndex = -1

    val options = MutableLiveData<List<ListItem>>()

    /**
     * The restore runs before the provider is registered, so it reads the bundle left by the
     * previous instance.
     */
    init {
        restoreSelectedIndex()
        // Register "onSaveState" callback
        savedState.setSavedStateProvider(SavedStateKeys.SAVED_STATE, SavedStateProvider(this))
    }

    /**
     * A bundle without the index key leaves the field unchanged; the preference is read only when
     * there is no bundle at all.
     */
    fun restoreSelectedIndex() {
        val savedState = savedState.get<Bundle>(SavedStateKeys.SAVED_STATE)
        if (savedState != null) {
            if (savedState.containsKey(SavedStateKeys.SELECTED_INDEX)) {
                selectedIndex = savedState.getInt(SavedStateKeys.SELECTED_INDEX)
            }
        } else {
            selectedIndex = AppSettings.getInstance(FastingApp.getInstance()).sessionComplete
        }
    }

    /**
     * This restores again before building, and options.value is set synchronously, so it must run
     * on the main thread. An index outside 0..4 marks nothing selected.
     */
    override fun onViewBound() {
        restoreSelectedIndex()
        val optionsList = mutableListOf<ListItem>()
        optionsList.add(ListItem(R.drawable.ic_contacts_taupe_24dp, getString(R.string.quick_select_weekdays_24_7), "", selectedIndex == 0))
        optionsList.add(ListItem(R.drawable.ic_insert_card_checkmark_24dp, getString(R.string.quick_select_workdays), "", selectedIndex == 1))
        optionsList.add(ListItem(R.drawable.ic_event_available_purple_24dp, getString(R.string.quick_select_weekends_off), "", selectedIndex == 2))
        optionsList.add(ListItem(R.drawable.ic_equalizer_24dp, getString(R.string.guided_fasting_general_custom), "", selectedIndex == 3))
        optionsList.add(ListItem(R.drawable.ic_offline_pin_orange_24dp, getString(R.string.settings_row_fasting_image), "", selectedIndex == 4))
        options.value = optionsList
    }

    override fun getItemKey(): String {
        return ScreenNames.FIVE_OPTION.screenName
    }

    /**
     * It reads the items' isSelected flags rather than the field, and returns -1 before the list
     * exists or when no item is selected.
     */
    fun findSelectedIndex(): Int {
        return this.options.value?.indexOfLast { it.isSelected } ?: -1
    }

    private class SavedStateProvider(val instance: FiveOptionViewModel) : SavedStateRegistry.SavedStateProvider {
        override fun saveState(): Bundle {
            val saveState = Bundle()
            saveState.putInt(SavedStateKeys.SELECTED_INDEX, instance.findSelectedIndex())
            return saveState
        }
    }

}
