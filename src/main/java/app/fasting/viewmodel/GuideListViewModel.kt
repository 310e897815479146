/*
 * Builds the list of diet guides the user can pick from and keeps the chosen guide key across
 * process death. On creation it restores the key from the saved-state bundle, or else seeds it
 * from preferences or app settings depending on an experiment flag. It then registers a provider
 * that writes the current key back whenever state is saved. When the view binds, each row is
 * marked selected if the chosen key contains that row's type string, and the finished list is
 * posted to items. The companion maps a zero-based position to a diet plan.
 */
package app.fasting.viewmodel

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.fasting.DietPlan
import app.model.ScreenNames

import app.fasting.prefs.FastingPrefs

import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2

import app.model2.GuideItemItem

import app.prefs.AppSettings

import app.text.StringDecoder

import app.util2.ExperimentFlags

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp


class GuideListViewModel(
    savedStateHandle: SavedStateHandle
) : BaseItemViewModel() {

    /**
     * Assigned a freshly built list on every bind rather than changed in place.
     */
    @JvmField
    val items = MutableLiveData<List<GuideItemItem>>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>(false)

    // Key of the currently selected guide, empty when nothing was restored
    var selectedGuide: String = ""

    init {
        val saveKey = OnboardingViewModel2.defaultTitle
        // The bundle exists only if an earlier instance saved state through the provider
        // registered below.
        val savedBundle = savedStateHandle.get<Bundle>(saveKey)

        if (savedBundle != null) {
            val itemKey = OnboardingViewModel2.selectedItemKey
            // A bundle without the key leaves selectedGuide at its empty default and does not fall
            // back to the stored preference.
            if (savedBundle.containsKey(itemKey)) {
                selectedGuide = savedBundle.getString(itemKey, "")
            }
        } else {
            // With the experiment on, the default is the user's stored diet type; otherwise it is
            // the name of the current guide in app settings.
            val defaultType = if (ExperimentFlags.isSkipExperiment()) {
                FastingPrefs.get(FastingApp.get()).userDietType
            } else {
                AppSettings.getInstance(FastingApp.getInstance()).currentGuide().name
            }

            selectedGuide = defaultType
        }

        // The lambda reads selectedGuide when state is saved, not at registration, so a selection
        // changed later is still captured.
        savedStateHandle.setSavedStateProvider(saveKey) {
            Bundle().apply {
                putString(OnboardingViewModel2.selectedItemKey, selectedGuide)
            }
        }
    }

    override fun onViewBound() {
        isLoading.value = true

        val dataList = mutableListOf<GuideItemItem>()

        // Uses substring containment, not equality, so one stored key can mark several rows; for
        // example a key "ab" matches rows typed "a" and "b".
        fun getStatus(itemIndex: String): Boolean = selectedGuide.contains(itemIndex)

        // Eleven rows in fixed order at positions 0 to 10, the same range fromIndex maps; each
        // row's type string is used both for the selection check and as itemDataTypeStr.
        dataList.add(GuideItemItem(2131231340, getString(2131886247), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231452, getString(2131886494), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231372, getString(2131887024), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231348, getString(2131886493), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231389, getString(2131886496), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231554, getString(2131886503), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231379, getString(2131886502), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231503, getString(2131886495), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231500, getString(2131886492), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231328, getString(2131886497), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))
        dataList.add(GuideItemItem(2131231299, getString(2131887615), "", getStatus(StringDecoder.decode("", "")), itemDataTypeStr = StringDecoder.decode("", "")))

        // LiveData.setValue must run on the main thread, so onViewBound has to be called from it.
        items.value = dataList
    }

    override fun getItemKey(): String = ScreenNames.guideListScreen.key


    companion object {
        /**
         * Any index outside 0 to 10, negative or too large, falls back to FIRST_CHOICE just like
         * 0; for example fromIndex(11) returns FIRST_CHOICE.
         */
        fun fromIndex(index: Int): DietPlan {
            return when (index) {
                0 -> DietPlan.FIRST_CHOICE
                1 -> DietPlan.SECOND_CHOICE
                2 -> DietPlan.THIRD_CHOICE
                3 -> DietPlan.FOURTH_CHOICE
                4 -> DietPlan.FIFTH_CHOICE
                5 -> DietPlan.SIXTH_CHOICE
                6 -> DietPlan.SEVENTH_CHOICE
                7 -> DietPlan.EIGHTH_CHOICE
                8 -> DietPlan.NINTH_CHOICE
                9 -> DietPlan.TENTH_CHOICE
                10 -> DietPlan.ELEVENTH_CHOICE
                else -> DietPlan.FIRST_CHOICE
            }
        }
    }
}
