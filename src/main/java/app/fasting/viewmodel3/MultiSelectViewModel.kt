/*
 * Multi-select list of five dashboard categories, kept as row numbers in selectedIndices. The
 * numbers come from the restored SAVED_STATE bundle or, without one, from
 * FastingPrefs.celebrateSelection, and are parsed again at every bind. A TitleStateProvider
 * registered on the handle supplies the bundle on save. buildSummary turns the published rows'
 * isSelected flags back into a joined string, so it reflects toggles made on items, not
 * selectedIndices.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import app.text.StringDecoder

class MultiSelectViewModel(val savedStateHandle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.MULTI_SELECT.key
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    /**
     * Starts as [0], so the first row counts as selected before any load. Unlike
     * DaySelectionViewModel, parsing puts no placeholder back, so the list can end empty.
     */
    val selectedIndices = mutableListOf(0)

    init {
        loadSelection()
        savedStateHandle.setSavedStateProvider(SavedStateKeys.SAVED_STATE, TitleStateProvider(this))
    }

    fun loadSelection() {
        val extraData = savedStateHandle.get<Bundle?>(SavedStateKeys.SAVED_STATE)
        if (extraData != null) {
            if (extraData.containsKey(SavedStateKeys.SELECTED)) {
                val value = extraData.getString(SavedStateKeys.SELECTED)
                if (value != null) {
                    parseSelection(value)
                }
            }
        } else {
            parseSelection(FastingPrefs.getInstance(FastingApp.instance).celebrateSelection)
        }
    }

    /**
     * Clears first, so null or an unparsable string leaves no index at all. A failed toInt prints
     * the exception and adds nothing, since addAll waits for the whole map to succeed.
     */
    fun parseSelection(nameVal: String?) {
        selectedIndices.clear()
        if (nameVal != null) {
            try {
                val values = nameVal.split(StringDecoder.decode("", "")).map { it.toInt() }
                selectedIndices.addAll(values.toList())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onViewBound() {
        loadSelection()

        val data = arrayListOf<ListItem>()
        // Row position equals the stored number, from 0 (fasts) to 4 (weight); numbers outside
        // 0..4 select nothing.
        data.add(ListItem(title = getString(R.string.fasts), icon = R.drawable.dashboard_fast, content = "", isSelected = selectedIndices.contains(0)))
        data.add(ListItem(title = getString(R.string.alcohol), icon = R.drawable.dashboard_alcohol, content = "", isSelected = selectedIndices.contains(1)))
        data.add(ListItem(title = getString(R.string.calories), icon = R.drawable.dashboard_calories, content = "", isSelected = selectedIndices.contains(2)))
        data.add(ListItem(title = getString(R.string.exercise), icon = R.drawable.dashboard_exercise, content = "", isSelected = selectedIndices.contains(3)))
        data.add(ListItem(title = getString(R.string.weight), icon = R.drawable.dashboard_weight_scale, content = "", isSelected = selectedIndices.contains(4)))
        items.value = data
    }

    /**
     * Maps each selected row to its position through indexOf on the same list and joins the
     * positions with a decoded separator. Before any bind, items is null and the result is "0".
     * With items published but none selected, the result is an empty string.
     */
    fun buildSummary(): String {
        val indices = items.value?.filter { item -> item.isSelected }?.map { item ->
            (items.value?.indexOf(item)
                ?: 0)
        }?.let { it.toMutableList() } ?: mutableListOf(0)
        return indices.joinToString(StringDecoder.decode("", ""))
    }

    // the selection as the page (CelebrateGuideFragment) stores it in FastingPrefs.celebrateSelection
    fun getGuideTask(): String = buildSummary()

    // the handle the page (CelebrateGuideFragment) puts its result into
    val resultHandle: SavedStateHandle get() = savedStateHandle
}
