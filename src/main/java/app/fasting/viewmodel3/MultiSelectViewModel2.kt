/*
 * Keeps a multi-choice selection of health-benefit options as a list of integer indices and shows
 * it as checkable ListItems through LiveData. The selection comes from the saved-state Bundle when
 * one exists and otherwise from the optionItemSelection string in FastingPrefs. restoreSelection
 * parses that delimited string into sorted indices, and joinSelection turns the indices back into
 * the same format. onViewBound reloads the selection before building the items, so the checked
 * flags match the newest stored value. A lone -1 in selectedIndices means nothing is selected.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import app.model.ScreenNames
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.model2.ListItem
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class MultiSelectViewModel2(
    val savedState: SavedStateHandle
) : BaseItemViewModel() {

    /**
     * Replaced with a new list on every onViewBound call, so observers get a fresh list rather
     * than an edited one.
     */
    @JvmField val options: MutableLiveData<List<ListItem>> = MutableLiveData()

    // A single -1 entry stands for "nothing selected".
    val selectedIndices: ArrayList<Int> = arrayListOf(-1)

    init {
        // Selection is read first; the provider below then covers later saves under the same
        // BUNDLE_KEY that loadSelection reads.
        loadSelection()
        // SavedStateHandle asks this provider for a Bundle whenever state is saved, and stores
        // that Bundle under BUNDLE_KEY.
        savedState.setSavedStateProvider(SavedStateKeys.BUNDLE_KEY, OptionClickListener(this))
    }

    /**
     * Prefs are read only when no Bundle exists. If a Bundle exists but lacks SELECTION_KEY or
     * holds a null string, selectedIndices keeps whatever it already held.
     */
    fun loadSelection() {
        val bundle = savedState.get<Bundle>(SavedStateKeys.BUNDLE_KEY)
        if (bundle != null) {
            if (bundle.containsKey(SavedStateKeys.SELECTION_KEY)) {
                val savedValue = bundle.getString(SavedStateKeys.SELECTION_KEY)
                if (savedValue != null) {
                    restoreSelection(savedValue)
                }
            }
        } else {
            val prefs = FastingPrefs.getInstance(FastingApp.getInstance())
            restoreSelection(prefs.optionItemSelection)
        }
    }

    /**
     * Clears the list, then splits the value on the separator from StringDecoder.decode and parses
     * each piece as an Int, sorted ascending. For example, pieces "5" and "2" give [2, 5].
     */
    fun restoreSelection(value: String?) {
        selectedIndices.clear()
        if (value != null) {
            try {
                val list = value.split(StringDecoder.decode("", "")).map { it.toInt() }.sorted()
                if (list.isEmpty()) {
                    return
                }
                // A stored lone -1 returns here and leaves selectedIndices empty; joinSelection
                // treats empty the same as the sentinel.
                if (list.size == 1 && list[0] == -1) {
                    return
                }
                selectedIndices.addAll(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached for null input or a failed parse, and puts back the -1 "nothing selected"
        // sentinel.
        if (selectedIndices.isEmpty()) {
            selectedIndices.add(-1)
        }
    }

    /**
     * Returns an empty string for no selection. Otherwise it drops stray -1 entries and joins the
     * rest with the same separator restoreSelection splits on, so the result can be read back. For
     * example, [2, 5] gives "2", separator, "5".
     */
    fun joinSelection(): String {
        if (selectedIndices.isEmpty() || (selectedIndices.size == 1 && selectedIndices[0] == -1)) {
            return ""
        }
        val list = selectedIndices.filter {
            it != -1
        }
        return if (list.isEmpty()) "" else list.joinToString(StringDecoder.decode("", ""))
    }

    override fun onViewBound() {
        // The item at position i is checked when selectedIndices contains i, and positions run 0
        // to 20. A stored index outside that range checks no item.
        loadSelection()
        options.value = arrayListOf(
            ListItem(R.drawable.ic_hand_shake, BaseViewModel.getString2(R.string.better_mental_health), "", selectedIndices.contains(0)),
            ListItem(R.drawable.ic_brain_2, BaseViewModel.getString2(R.string.healthier_eating_habits), "", selectedIndices.contains(1)),
            ListItem(R.drawable.ic_donut_half_eaten, BaseViewModel.getString2(R.string.processed_food_sugars), "", selectedIndices.contains(2)),
            ListItem(R.drawable.ic_liver, BaseViewModel.getString2(R.string.fatty_liver_type_2_dia), "", selectedIndices.contains(3)),
            ListItem(R.drawable.ic_holistic, BaseViewModel.getString2(R.string.longevity), "", selectedIndices.contains(4)),
            ListItem(R.drawable.ic_heart, BaseViewModel.getString2(R.string.heart_health), "", selectedIndices.contains(5)),
            ListItem(R.drawable.ic_leg, BaseViewModel.getString2(R.string.digestive_health), "", selectedIndices.contains(6)),
            ListItem(R.drawable.ic_bone, BaseViewModel.getString2(R.string.bone_and_joint_pai), "", selectedIndices.contains(7)),
            ListItem(R.drawable.ic_body_2, BaseViewModel.getString2(R.string.healthy_body_composit), "", selectedIndices.contains(8)),
            ListItem(R.drawable.ic_burger, BaseViewModel.getString2(R.string.getting_into_ketosis), "", selectedIndices.contains(9)),
            ListItem(R.drawable.ic_donut, BaseViewModel.getString2(R.string.sugar_cravings_fatigue), "", selectedIndices.contains(10)),
            ListItem(R.drawable.ic_heart_dizzy, BaseViewModel.getString2(R.string.headaches_brain_fog), "", selectedIndices.contains(11)),
            ListItem(R.drawable.ic_heart_bars, BaseViewModel.getString2(R.string.resting_heart_rate_bp), "", selectedIndices.contains(12)),
            ListItem(R.drawable.ic_face_bloated, BaseViewModel.getString2(R.string.bloating_skin_problems), "", selectedIndices.contains(13)),
            ListItem(R.drawable.ic_pills, BaseViewModel.getString2(R.string.medications_and_supple), "", selectedIndices.contains(14)),
            ListItem(R.drawable.ic_ketosis, BaseViewModel.getString2(R.string.improve_mental_clarity), "", selectedIndices.contains(15)),
            ListItem(R.drawable.ic_body, BaseViewModel.getString2(R.string.gain_lean_muscle), "", selectedIndices.contains(16)),
            ListItem(R.drawable.ic_brain, BaseViewModel.getString2(R.string.fight_cancer), "", selectedIndices.contains(17)),
            ListItem(R.drawable.ic_hand_clean, BaseViewModel.getString2(R.string.treat_prevent_autoimmun), "", selectedIndices.contains(18)),
            ListItem(R.drawable.ic_head, BaseViewModel.getString2(R.string.weightloss), "", selectedIndices.contains(19)),
            ListItem(R.drawable.ic_eye, BaseViewModel.getString2(R.string.eyesight), "", selectedIndices.contains(20))
        )
    }

    /**
     * Returns the HEALTH_BENEFITS enum constant's name.
     */
    override fun getItemKey(): String {
        return ScreenNames.HEALTH_BENEFITS.name
    }
}
