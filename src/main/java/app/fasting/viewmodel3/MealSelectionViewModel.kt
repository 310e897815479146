/*
 * Tracks a multi-choice meal selection as a list of indices and exposes it as six checkable
 * ListItems. The indices come from the saved Bundle in the SavedStateHandle when one exists, and
 * otherwise from AppSettings.savedSelection. Both sources are strings that parseSelection splits
 * into integers. The list is refilled on construction and again on every onViewBound before the
 * items are rebuilt. selectionSummary turns the list back into a string with the same separator.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model2.ListItem
import app.prefs.AppSettings
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// ═══════════════════════════════════════════════════════════════════════════════
// ViewModels
// ═══════════════════════════════════════════════════════════════════════════════

class MealSelectionViewModel(
    val savedStateHandle: SavedStateHandle
) : BaseItemViewModel() {

    @JvmField val selectionLiveData = MutableLiveData<List<ListItem>>()

    // Current selection indices (mutable list for user interaction)
    val selectedIndices = arrayListOf(-1)

    init {
        restoreSelection()
        // The provider is registered under the same key that was just read, so later saves come
        // from this instance.
        savedStateHandle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, LabelStateProvider(this))
    }

    fun restoreSelection() {
        val savedState = savedStateHandle.get<Bundle>(OnboardingViewModel2.defaultTitle)

        // A bundle without the subtitle key leaves the list as it was, for example the initial
        // [-1]; it does not fall back to AppSettings.
        if (savedState != null) {
            if (savedState.containsKey(OnboardingViewModel2.defaultSubtitle)) {
                val savedIndices = savedState.getString(OnboardingViewModel2.defaultSubtitle)
                if (savedIndices != null) {
                    parseSelection(savedIndices)
                }
            }
        } else {
            val defaultSelection = AppSettings.getInstance(FastingApp.instance)
                .savedSelection
            parseSelection(defaultSelection)
        }
    }

    fun parseSelection(indicesString: String?) {
        selectedIndices.clear()

        indicesString?.let {
            try {
                // If any part is not an integer, toInt throws, nothing is added, and the catch
                // below leads to a list of [-1].
                val indices = it.split(StringDecoder.decode("", "")).map { str -> str.toInt() }.toList()
                // An empty or "no selection" result leaves the list empty
                if (indices.isEmpty() || (indices.size == 1 && indices[0] == -1)) {
                    // This return leaves parseSelection itself, skipping the -1 fill below, so a
                    // stored lone -1 results in an empty list.
                    return
                }
                selectedIndices.addAll(indices)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null input or a parse failure ends here with [-1].
        if (selectedIndices.isEmpty()) {
            selectedIndices.add(-1)
        }
    }

    override fun onViewBound() {
        restoreSelection()
        val items = mutableListOf<ListItem>().apply {
            // Item i is checked when the list contains i. For example, indices [0, 2] check the
            // first and third items.
            add(ListItem(2131231491, getString(2131886751), "", selectedIndices.contains(0)))
            add(ListItem(2131231603, getString(2131886299), "", selectedIndices.contains(1)))
            add(ListItem(2131231252, getString(2131886901), "", selectedIndices.contains(2)))
            add(ListItem(2131231271, getString(2131887671), "", selectedIndices.contains(3)))
            add(ListItem(2131231270, getString(2131887394), "", selectedIndices.contains(4)))
            add(ListItem(2131231546, getString(2131887616), "", selectedIndices.contains(5)))
        }
        // setValue requires the main thread, so onViewBound must be called there.
        selectionLiveData.value = items
    }

    override fun getItemKey(): String = ScreenNames.MealSelection.value

    fun selectionSummary(): String {
        // Both the empty list and [-1] give an empty summary. Otherwise -1 entries are dropped,
        // and [1, 4] becomes 1 and 4 joined by the separator used for parsing.
        return if (selectedIndices.isEmpty() || (selectedIndices.size == 1 && selectedIndices[0] == -1)) {
            ""
        } else {
            selectedIndices.filter { it != -1 }.joinToString(StringDecoder.decode("", ""))
        }
    }

}
