/*
 * Backs a two-option single-choice list. The index is restored from a saved-state bundle, or from
 * FastingPrefs.guideAnythingChangePosition when no bundle exists. onViewBound turns it into two
 * ListItems with only the matching one selected. The registered provider saves the index of the
 * last selected item under the same key for the next restore.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry
import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString

class TwoOptionViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {

    var selectedIndex = -1

    @JvmField val options = MutableLiveData<List<ListItem>>()

    init {
        restoreSelectedIndex()
        // Register "onSaveState" callback
        savedState.setSavedStateProvider(SavedStateKeys.SAVED_STATE, SavedStateProvider(this))
    }

    /**
     * If the bundle lacks the index key, the current value stays.
     */
    fun restoreSelectedIndex() {
        val savedState = savedState.get<Bundle>(SavedStateKeys.SAVED_STATE)
        if (savedState != null) {
            if (savedState.containsKey(SavedStateKeys.SELECTED_INDEX)) {
                selectedIndex = savedState.getInt(SavedStateKeys.SELECTED_INDEX)
            }
        } else {
            selectedIndex = FastingPrefs.getInstance(FastingApp.getInstance()).guideAnythingChangePosition
        }
    }

    /**
     * Index 0 or 1 selects that option, while -1 or any other value selects neither; options.value
     * is set on the calling thread.
     */
    override fun onViewBound() {
        restoreSelectedIndex()
        val optionsList = mutableListOf<ListItem>()
        optionsList.add(ListItem(R.drawable.ic_weight_increase_24dp, getString(R.string.fasting_hints_option_1), "", selectedIndex == 0))
        optionsList.add(ListItem(R.drawable.ic_weight_decrease_24dp, getString(R.string.fasting_hints_option_2), "", selectedIndex == 1))
        options.value = optionsList
    }

    override fun getItemKey(): String {
        return ScreenNames.TWO_OPTION.screenName
    }

    /**
     * It returns -1 while options is null or when no item is flagged.
     */
    fun findSelectedIndex(): Int {
        return this.options.value?.indexOfLast { it.isSelected } ?: -1
    }

    /**
     * The saved-state registry calls this at save time; before onViewBound has set options, it
     * writes -1.
     */
    private class SavedStateProvider(val instance: TwoOptionViewModel) : SavedStateRegistry.SavedStateProvider {
        override fun saveState(): Bundle {
            val saveState = Bundle()
            saveState.putInt(SavedStateKeys.SELECTED_INDEX, instance.findSelectedIndex())
            return saveState
        }
    }

}
