/*
 * Offers five fasting-schedule choices and remembers which one is chosen. The selection comes from
 * the SavedStateHandle bundle when present, otherwise from the stored target-time setting. A
 * registered provider saves the selected row's index, and onViewBound rebuilds the rows and flags
 * the one whose position matches.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.fasting.viewmodel3.BaseItemViewModel as ItemBaseViewModel
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ScheduleChoiceViewModel(val savedState: SavedStateHandle) : ItemBaseViewModel() {

    val items = MutableLiveData<List<ListItem>>()
    /**
     * Row index from 0 to 4, or -1 for none. Any other value leaves every row unselected.
     */
    var selectedPosition = -1

    init {
        restoreSelection()
        savedState.setSavedStateProvider(SavedStateKeys.STATE, SavedStateRegistry.SavedStateProvider {
            Bundle().apply { putInt(SavedStateKeys.SELECTED_POSITION, findSelectedIndex()) }
        })
    }

    override fun getItemKey(): String {
        return ScreenNames.FASTING_SCHEDULE.key
    }

    override fun onViewBound() {
        restoreSelection()

        // Row order fixes the meaning of selectedPosition: 0 morning, 1 evening, 2 weekly, 3
        // hourly, 4 custom. Reordering these rows changes which stored value selects which mode.
        val list = mutableListOf<ListItem>()

        // add
        val addItem1 = ListItem(R.drawable.ic_morning_icon, getString(R.string.morning_fasting_mode), "", selectedPosition == 0)
        list += addItem1

        val addItem2 = ListItem(R.drawable.ic_evening_icon, getString(R.string.evening_eating_mode), "", selectedPosition == 1)
        list += addItem2

        val daysOfWeekIcon = R.drawable.calendar_icon_normal
        val addItem3 = ListItem(daysOfWeekIcon, getString(R.string.weekly_fasting_mode), "", selectedPosition == 2)
        list += addItem3

        val addItem4 = ListItem(R.drawable.clock_icon_normal, getString(R.string.hourly_fasting_mode), "", selectedPosition == 3)
        list += addItem4

        list += ListItem(R.drawable.ic_custom_clock_icon, getString(R.string.custom_fasting_mode), "", selectedPosition == 4)

        items.value = list
    }

    /**
     * A saved bundle wins over the setting even when it lacks the position key, in which case the
     * current value is kept.
     */
    fun restoreSelection() {
        val bundle = savedState.get<Bundle>(SavedStateKeys.STATE)
        if (bundle != null) {
            if (bundle.containsKey(SavedStateKeys.SELECTED_POSITION)) {
                selectedPosition = bundle.getInt(SavedStateKeys.SELECTED_POSITION)
            }
        } else {
            selectedPosition = AppSettings.getInstance(FastingApp.instance).targetTimeSelect
        }
    }

    fun findSelectedIndex() = items.value?.indexOfLast { it.isSelected } ?: -1


}
