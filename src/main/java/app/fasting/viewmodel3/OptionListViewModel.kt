/*
 * Builds the activity-level choice list and keeps the chosen row across process death. The
 * constructor restores a selected position from the SavedStateHandle, or from stored preferences
 * when no saved bundle exists. It also registers a provider that writes back the index of the
 * selected row whenever state is saved. onViewBound restores again, then rebuilds the eight
 * GuideItemItem rows, marking the row whose ActivityLevel value equals selectedPosition, and
 * publishes them through items.
 */
package app.fasting.viewmodel3

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.fasting.viewmodel3.BaseItemViewModel as ItemBaseViewModel
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry

import app.model.ActivityLevel
import app.model.ScreenNames
import app.fasting.prefs.FastingPrefs
import app.model2.GuideItemItem
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class OptionListViewModel(val savedState: SavedStateHandle) : ItemBaseViewModel() {

    /**
     * -1 means no row is selected. This value is compared against ActivityLevel values when the
     * rows are built.
     */
    var selectedPosition = -1

    /**
     * This block runs before the items property below is initialized, so restoreSelection must not
     * touch items. The provider lambda reads items only later, when state is saved, and stores -1
     * if the list has not been built yet.
     */
    init {
        restoreSelection()
        savedState.setSavedStateProvider(SavedStateKeys.STATE, SavedStateRegistry.SavedStateProvider {
            Bundle().apply { putInt(SavedStateKeys.SELECTED_POSITION, findSelectedIndex()) }
        })
    }

    @JvmField val items = MutableLiveData<List<GuideItemItem>>()

    override fun getItemKey(): String {
        return ScreenNames.ACTIVITY_LEVEL.key
    }

    override fun onViewBound() {
        // Restoring again here lets a bundle that arrived after construction decide which row is
        // marked before the list is rebuilt.
        restoreSelection()
        val list = mutableListOf<GuideItemItem>()
        // add
        val addItem1 = GuideItemItem(R.drawable.btn_bmr_normal, getString(R.string.string_1155), null, selectedPosition == ActivityLevel.BMR.value, getString(R.string.calories_burned_at_rest), getString(R.string.breathing))
        list += addItem1

        val addItem2 = GuideItemItem(R.drawable.btn_sedentary_normal, getString(R.string.string_1394), null, selectedPosition == ActivityLevel.SEDENTARY.value, getString(R.string.little_to_no_exercise), getString(R.string.desk_job))
        list += addItem2

        val addItem3 = GuideItemItem(R.drawable.btn_sedentary_normal, getString(R.string.light_active), null, selectedPosition == ActivityLevel.LIGHTLY_ACTIVE.value, getString(R.string.light_exerciseX), getString(R.string.mailwoman))
        list += addItem3

        val addItem4 = GuideItemItem(R.drawable.btn_active_normal, getString(R.string.moderately_active), null, selectedPosition == ActivityLevel.MODERATELY_ACTIVE.value, getString(R.string.moderate_exercise), getString(R.string.waiter))
        list += addItem4

        val addItem5 = GuideItemItem(R.drawable.btn_vactive_normal, getString(R.string.active_adult), null, selectedPosition == ActivityLevel.VERY_ACTIVE.value, getString(R.string.high_intensity_exercise), getString(R.string.athlete))
        list += addItem5

        val addItem6 = GuideItemItem(R.drawable.btn_weight_loss_icon_gray, getString(R.string.string_1129), null, selectedPosition == ActivityLevel.WEIGHT_LOSS.value, getString(R.string.string_1128), getString(R.string.string_1127))
        list += addItem6

        val addItem7 = GuideItemItem(R.drawable.btn_weight_loss_icon_orange, getString(R.string.string_1181), null, selectedPosition == ActivityLevel.MILD_WEIGHT_LOSS.value, getString(R.string.mild_weight_guide), getString(R.string.string_1183))
        list += addItem7

        val addItem8 = GuideItemItem(R.drawable.icon_80lbs, getString(R.string.string_1064), null, selectedPosition == ActivityLevel.HEAVY_WEIGHT_LOSS.value, getString(R.string.weigh_80_lbs_or_more), getString(R.string.string_1066))
        list += addItem8

        items.value = list
    }

    /**
     * When a saved bundle exists but lacks the position key, selectedPosition keeps its current
     * value rather than falling back to preferences.
     */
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

    /**
     * Uses the last flagged row, so if several were flagged the later one wins. A null list or a
     * list with no selection gives -1.
     */
    fun findSelectedIndex() = items.value?.indexOfLast { it.isSelected } ?: -1


}
