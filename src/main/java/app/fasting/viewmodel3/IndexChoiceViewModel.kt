/*
 * Single-choice list of six unit rows, where the chosen row's position is selectedIndex. The index
 * is set once in init, from the restored SAVED_STATE bundle or else from
 * AppSettings.selectedPosition. A RangeStateProvider registered on the handle supplies that bundle
 * on save. onViewBound builds the rows from the field without reloading, so a write to
 * selectedIndex shows up at the next bind.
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
import app.prefs.AppSettings as NotificationPreferences

class IndexChoiceViewModel(handle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.INDEX_CHOICE.key
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    /**
     * -1 selects no row; it also stays -1 when a restored bundle lacks SELECTED.
     */
    @JvmField
    var selectedIndex = -1

    init {
        // retrieve our index
        val extraData = handle.get<Bundle?>(SavedStateKeys.SAVED_STATE)
        if (extraData != null) {
            if (extraData.containsKey(SavedStateKeys.SELECTED)) {
                // getInt falls back to -1 if the key holds no int, which again leaves every row
                // unselected.
                val value = extraData.getInt(SavedStateKeys.SELECTED, -1)
                selectedIndex = value
            }
        } else {
            selectedIndex = NotificationPreferences.getInstance(FastingApp.instance).selectedPosition
        }

        // save our index if asked
        handle.setSavedStateProvider(SavedStateKeys.SAVED_STATE, RangeStateProvider(this))
    }

    override fun onViewBound() {

        val data = arrayListOf<ListItem>()
        // Row i is selected only when selectedIndex equals i, so values outside 0..5 select none.
        // Example: 5 marks the weight-scale row.
        data.add(ListItem(title = getString(R.string.unit_0), icon = R.drawable.ic_check_1, content = "", isSelected = (selectedIndex == 0)))
        data.add(ListItem(title = getString(R.string.unit_1), icon = R.drawable.ic_check_2, content = "", isSelected = (selectedIndex == 1)))
        data.add(ListItem(title = getString(R.string.unit_2), icon = R.drawable.ic_check_3, content = "", isSelected = (selectedIndex == 2)))
        data.add(ListItem(title = getString(R.string.unit_3), icon = R.drawable.ic_check_4, content = "", isSelected = (selectedIndex == 3)))
        data.add(ListItem(title = getString(R.string.unit_4), icon = R.drawable.ic_check_5, content = "", isSelected = (selectedIndex == 4)))
        data.add(ListItem(title = getString(R.string.unit_5), icon = R.drawable.dashboard_weight_scale, content = "", isSelected = (selectedIndex == 5)))
        items.value = data
    }

}
