/*
 * Two-row goal choice (lose or gain weight) tracked as selectedIndex. loadSelection runs in init
 * and again at each bind, taking the index from the restored SAVED_STATE bundle or else from
 * FastingPrefs.guideCalCountWorkPosition. A ScoreStateProvider on the handle supplies that bundle
 * on save. findSelectedIndex reads the choice back from the published rows rather than from the
 * field.
 */
package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames
import app.model2.ListItem
import app.fasting.prefs.FastingPrefs as ReminderPreferences

class SingleChoiceViewModel2(val savedStateHandle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.SINGLE_CHOICE.key
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    var selectedIndex = -1

    init {
        loadSelection()
        savedStateHandle.setSavedStateProvider(SavedStateKeys.SAVED_STATE, ScoreStateProvider(this))
    }

    fun loadSelection() {
        val extraData = savedStateHandle.get<Bundle?>(SavedStateKeys.SAVED_STATE)
        if (extraData != null) {
            if (extraData.containsKey(SavedStateKeys.SELECTED)) {
                // getInt without a default yields 0 when the key holds no int, which selects the
                // lose-weight row.
                val value = extraData.getInt(SavedStateKeys.SELECTED)
                selectedIndex = value
            }
        } else {
            val pos = ReminderPreferences.getInstance(FastingApp.instance).guideCalCountWorkPosition
            selectedIndex = pos
        }
    }

    override fun onViewBound() {
        loadSelection()

        val data = arrayListOf<ListItem>()
        data.add(ListItem(title = getString(R.string.i_want_to_lose_weight), icon = R.drawable.ic_arrow_right, content = "", isSelected = (selectedIndex == 0)))
        data.add(ListItem(title = getString(R.string.i_want_to_gain_weight), icon = R.drawable.ic_arrow_left, content = "", isSelected = (selectedIndex == 1)))
        items.value = data
    }

    fun findSelectedIndex(): Int {
        // Returns the last selected row's position, or -1 when none is selected or items is still
        // null before the first bind. Example: gain selected gives 1.
        return items.value?.indexOfLast { it.isSelected } ?: -1
    }

}
