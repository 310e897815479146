package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.fasting.viewmodel3.BaseItemViewModel as ItemBaseViewModel
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

import app.model.ActivityLevel as FastingStatus2
import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs
import app.model2.GuideItemItem as ListItem
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class OptionListViewModel(val savedState: SavedStateHandle) : ItemBaseViewModel() {

    var selectedPosition = -1

    init {
        restoreSelection()
        savedState.setSavedStateProvider(SavedStateKeys.STATE, SavedStateRegistry.SavedStateProvider {
            Bundle().apply { putInt(SavedStateKeys.SELECTED_POSITION, findSelectedIndex()) }
        })
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    override fun getItemKey(): String {
        return ScreenNames.ACTIVITY_LEVEL.key
    }

    override fun onViewBound() {
        restoreSelection()
        val list = mutableListOf<ListItem>()
        // add
        val addItem1 = ListItem(R.drawable.btn_bmr_normal, getString(R.string.string_1155), null, selectedPosition == FastingStatus2.BMR.value, getString(R.string.calories_burned_at_rest), getString(R.string.breathing))
        list += addItem1

        val addItem2 = ListItem(R.drawable.btn_sedentary_normal, getString(R.string.string_1394), null, selectedPosition == FastingStatus2.SEDENTARY.value, getString(R.string.little_to_no_exercise), getString(R.string.desk_job))
        list += addItem2

        val addItem3 = ListItem(R.drawable.btn_sedentary_normal, getString(R.string.light_active), null, selectedPosition == FastingStatus2.LIGHTLY_ACTIVE.value, getString(R.string.light_exerciseX), getString(R.string.mailwoman))
        list += addItem3

        val addItem4 = ListItem(R.drawable.btn_active_normal, getString(R.string.moderately_active), null, selectedPosition == FastingStatus2.MODERATELY_ACTIVE.value, getString(R.string.moderate_exercise), getString(R.string.waiter))
        list += addItem4

        val addItem5 = ListItem(R.drawable.btn_vactive_normal, getString(R.string.active_adult), null, selectedPosition == FastingStatus2.VERY_ACTIVE.value, getString(R.string.high_intensity_exercise), getString(R.string.athlete))
        list += addItem5

        val addItem6 = ListItem(R.drawable.btn_weight_loss_icon_gray, getString(R.string.string_1129), null, selectedPosition == FastingStatus2.WEIGHT_LOSS.value, getString(R.string.string_1128), getString(R.string.string_1127))
        list += addItem6

        val addItem7 = ListItem(R.drawable.btn_weight_loss_icon_orange, getString(R.string.string_1181), null, selectedPosition == FastingStatus2.MILD_WEIGHT_LOSS.value, getString(R.string.mild_weight_guide), getString(R.string.string_1183))
        list += addItem7

        val addItem8 = ListItem(R.drawable.icon_80lbs, getString(R.string.string_1064), null, selectedPosition == FastingStatus2.HEAVY_WEIGHT_LOSS.value, getString(R.string.weigh_80_lbs_or_more), getString(R.string.string_1066))
        list += addItem8

        items.value = list
    }

    fun restoreSelection() {
        val bundle = savedState.get<Bundle>(SavedStateKeys.STATE)
        if (bundle != null) {
            if (bundle.containsKey(SavedStateKeys.SELECTED_POSITION)) {
                selectedPosition = bundle.getInt(SavedStateKeys.SELECTED_POSITION)
            }
        } else {
            selectedPosition = FastingPrefs.getInstance(FastingApp.instance).activityLevelPosition
        }
    }

    fun findSelectedIndex() = items.value?.indexOfLast { it.isSelected } ?: -1


}
