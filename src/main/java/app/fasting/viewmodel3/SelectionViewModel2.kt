/*
 * Offers a two-option list whose selection index comes from a saved-state Bundle or, lacking one,
 * from FastingPrefs. restoreSelection runs in the constructor and again at the start of every
 * onViewBound. Each rebuild therefore replaces any value assigned to selectedIndex in between.
 * UnitStateProvider is registered under the key the restore reads.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.fasting.viewmodel3.getString2

class SelectionViewModel2(val savedState: SavedStateHandle) :
    BaseItemViewModel() {

    val items = MutableLiveData<List<ListItem>>()

    override fun getItemKey(): String =
        ScreenNames.COUNTED_CAL_BEFORE.value

    var selectedIndex = -1

    init {
        restoreSelection()
        savedState.setSavedStateProvider(
            OnboardingViewModel2.DEFAULT_TITLE,
            UnitStateProvider(this)
        )
    }

    fun restoreSelection() {
        val state = savedState.get<Bundle>(OnboardingViewModel2.DEFAULT_TITLE)
        if (state != null) {
            if (state.containsKey(OnboardingViewModel2.DEFAULT_SUBTITLE)) {
                // containsKey guards this call, because getInt without a default returns 0 for a
                // missing key, which would select the first option.
                selectedIndex = state.getInt(OnboardingViewModel2.DEFAULT_SUBTITLE)
            }
        } else {
            selectedIndex =
                FastingPrefs.getInstance(FastingApp.instance).guideCountedCalBeforePosition.toInt()
        }
    }

    /**
     * Reads the selection from the built list, not from selectedIndex. Example: with the second
     * item selected it returns 1, and before items is set or with nothing selected it returns -1.
     */
    fun findSelectedIndex(): Int {
        return items.value?.indexOfLast { it.isSelected } ?: -1
    }

    override fun onViewBound() {
        restoreSelection()
        val items = mutableListOf<ListItem>()
        items += ListItem(
            2131231549,
            2131887068.getString2(),
            "",
            isSelected = selectedIndex == 0
        )
        items += ListItem(
            2131231548,
            2131887067.getString2(),
            "",
            isSelected = selectedIndex == 1
        )
        this.items.value = items
    }

}
