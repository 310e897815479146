/*
 * Single-choice list of four activity levels, where the choice is a string rather than a position.
 * selectedOption is set once in init, from the restored SAVED_STATE bundle or else from
 * FastingPrefs.userActivityLevel. A NameStateProvider registered on the handle supplies that
 * bundle on save. onViewBound gives each row a title, a description and a tag, and marks it
 * selected by comparing selectedOption with a decoded string.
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
import app.text.StringDecoder

class OptionListViewModel2(handle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.ACTIVITY_LEVEL.key
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    /**
     * Keeps this initial value when a restored bundle lacks SELECTED.
     */
    @JvmField
    var selectedOption = ""

    init {
        // restore the selected option
        val extraData = handle.get<Bundle?>(SavedStateKeys.SAVED_STATE)
        if (extraData != null) {
            if (extraData.containsKey(SavedStateKeys.SELECTED)) {
                // getString with a default returns the default when the key is unmapped or null,
                // so selectedOption never becomes null.
                val value = extraData.getString(SavedStateKeys.SELECTED, "")
                selectedOption = value
            }
        } else {
            // Read only when no bundle was restored; later binds do not read it again.
            selectedOption = ReminderPreferences.getInstance(FastingApp.instance).userActivityLevel
        }

        // save the selected option when asked
        handle.setSavedStateProvider(SavedStateKeys.SAVED_STATE, NameStateProvider(this))
    }

    /**
     * No loadSelection runs here, so a change to selectedOption appears only at the next bind.
     * Matching is by string equality, so any difference in spelling or case leaves every row
     * unselected.
     */
    override fun onViewBound() {
        val data = arrayListOf<ListItem>()
        data.add(ListItem(title = getString(R.string.activity_level_normal), icon = R.drawable.ic_normal, content = getString(R.string.normal_des), isSelected = selectedOption == StringDecoder.decode("", ""), tag = StringDecoder.decode("", "")))
        data.add(ListItem(title = getString(R.string.activity_level_mild), icon = R.drawable.ic_mild, content = getString(R.string.mild_des), isSelected = selectedOption == StringDecoder.decode("", ""), tag = StringDecoder.decode("", "")))
        data.add(ListItem(title = getString(R.string.activity_level_moderate), icon = R.drawable.ic_moderate, content = getString(R.string.moderate_des), isSelected = selectedOption == StringDecoder.decode("", ""), tag = StringDecoder.decode("", "")))
        data.add(ListItem(title = getString(R.string.activity_level_heavy), icon = R.drawable.ic_heavy, content = getString(R.string.heavy_des), isSelected = selectedOption == StringDecoder.decode("", ""), tag = StringDecoder.decode("", "")))
        items.value = data
    }
}
