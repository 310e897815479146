/*
 * Presents a two-option choice and keeps the selected row through SavedStateHandle. The selection
 * comes from a saved bundle when one exists, otherwise from the stored gender value through an
 * inverted mapping. onViewBound rebuilds the two rows from selectedPosition, and selectItem
 * changes the flags in place and republishes the list.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.fasting.viewmodel3.BaseItemViewModel as ItemBaseViewModel
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs
import app.model2.ListItem
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SingleChoiceViewModel(val savedState: SavedStateHandle) : ItemBaseViewModel() {

    @JvmField val items = MutableLiveData<List<ListItem>>()
    var selectedPosition = -1

    init {
        restoreSelection()
        savedState.setSavedStateProvider(SavedStateKeys.STATE, SavedStateRegistry.SavedStateProvider {
            Bundle().apply { putInt(SavedStateKeys.SELECTED_POSITION, findSelectedIndex()) }
        })
    }

    override fun getItemKey(): String {
        return ScreenNames.GENDER.key
    }

    override fun onViewBound() {
        restoreSelection()

        val list = mutableListOf<ListItem>()

        // Row 0 uses the first icon and row 1 the second; the mapping in restoreSelection relies
        // on this order.
        val maleIcon = R.drawable.btn_man_normal
        val femalIcon = R.drawable.btn_woman_normal
        // add
        val addItem1 = ListItem(maleIcon, getString(R.string.male), "", selectedPosition == 0)
        list.add(addItem1)

        val addItem2 = ListItem(femalIcon, getString(R.string.string_1014), "", selectedPosition == 1)
        list.add(addItem2)

        items.value = list
    }

    fun restoreSelection() {
        val bundle = savedState.get<Bundle>(SavedStateKeys.STATE)
        if (bundle != null) {
            if (bundle.containsKey(SavedStateKeys.SELECTED_POSITION)) {
                selectedPosition = bundle.getInt(SavedStateKeys.SELECTED_POSITION)
            }
        } else {
            // 存储值 0 对应第二项，1 对应第一项，其余不选中
            val userGender = FastingPrefs.getInstance(FastingApp.instance).userGender
            selectedPosition = when (userGender) {
                0 -> 1
                1 -> 0
                else -> -1
            }
        }
    }

    fun findSelectedIndex() = items.value?.indexOfLast { it.isSelected } ?: -1

    fun selectItem(position: Int) {
        // The range includes the list size, so a position equal to the size passes and clears
        // every flag. When items is null, the range is 0..0 and no flags change.
        if (position in 0..(items.value?.size ?: 0)) {
            items.value?.forEachIndexed { index, listItem ->
                listItem.isSelected = index == position
            }.also { items.value = items.value }
        }
        // selectedPosition is updated even when position fails the range check.
        selectedPosition = position
    }

}
