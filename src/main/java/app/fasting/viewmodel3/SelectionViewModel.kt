/*
 * Keeps the weight-unit choice for a guide page, with index 0 for kg and 1 for lb, and registers
 * SelectionStateProvider so the SavedStateHandle can save it under stateKey. On creation and again
 * on every view binding, loadSelection prefers the index in the saved bundle and falls back to the
 * stored preference only when no bundle exists. onViewBound then rebuilds the two options with the
 * matching one marked selected.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SelectionViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {
    val options = MutableLiveData<List<ListItem>>()
    /**
     * -1 means no choice yet; any value other than 0 or 1 leaves both options unselected.
     */
    var selectedIndex = -1

    init {
        loadSelection()
        // The provider is registered after the first load, under the same key that load reads
        // from.
        savedState.setSavedStateProvider(SavedStateKeys.stateKey, SelectionStateProvider(this))
    }

    fun loadSelection() {
        val bundle: Bundle? = savedState.get(SavedStateKeys.stateKey)
        if (bundle != null) {
            val indexKey = SavedStateKeys.indexKey
            // A bundle without the index key leaves selectedIndex unchanged; it does not fall back
            // to the preference.
            if (bundle.containsKey(indexKey)) {
                this.selectedIndex = bundle.getInt(indexKey)
            }
        } else {
            this.selectedIndex = FastingPrefs.getInstance(FastingApp.getInstance()).unitIndex
        }
    }

    override fun onViewBound() {
        loadSelection()
        val list = ArrayList<ListItem>()
        list.add(ListItem(R.drawable.ic_option_unit_kg, BaseViewModel.getString2(R.string.weight_option_unit_kg), "", this.selectedIndex == 0))
        list.add(ListItem(R.drawable.ic_option_unit_lb, BaseViewModel.getString2(R.string.weight_option_unit_lb), "", this.selectedIndex == 1))
        this.options.value = list
    }

    override fun getItemKey(): String = ScreenNames.SELECTION.key

    /**
     * Walks the options from the end; after previous() returns an item, nextIndex() equals that
     * item's position, so [false, true] gives 1. Returns the last selected position, or -1 when
     * the list is unset or nothing is selected.
     */
    fun findSelectedIndex(): Int {
        val value = this.options.value
        if (value != null) {
            val listIterator = value.listIterator(value.size)
            while (listIterator.hasPrevious()) {
                if (listIterator.previous().isSelected) {
                    return listIterator.nextIndex()
                }
            }
        }
        return -1
    }

    // the options as the page (DifficultyFragment) reads them
    val items: MutableLiveData<List<ListItem>> get() = options
}
