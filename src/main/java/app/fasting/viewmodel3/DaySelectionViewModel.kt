/*
 * Holds a weekday multi-select as a list of row numbers in daysList. In init the list is filled
 * from the bundle restored under SAVED_STATE, or from FastingPrefs.daySelection when there is
 * none. Then a NoteStateProvider is registered on the same handle and key, so on save it supplies
 * that bundle. Each onViewBound loads the selection again and publishes ten rows through items.
 * selectedDays gives the page a second reference to the same list.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames
import app.model2.ListItem
import app.prefs.AppSettings
import app.text.StringDecoder

/**
 * Multi-select of weekdays (indices 0..9, where 9 hides the others).
 */
class DaySelectionViewModel(val savedStateHandle: SavedStateHandle) : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.DAY_SELECTION.key
    }

    @JvmField val items = MutableLiveData<List<ListItem>>()

    /**
     * Starts as the single value -1, which matches no row, so nothing is selected until a load
     * succeeds.
     */
    val daysList = mutableListOf(-1)

    init {
        // Runs before the provider is registered, so the handle holds only a bundle restored from
        // an earlier save, or nothing.
        loadSelection()
        savedStateHandle.setSavedStateProvider(SavedStateKeys.SAVED_STATE, NoteStateProvider(this))
    }

    /**
     * Replaces the list's contents with integers parsed from nameVal, split on a decoded
     * separator. addAll runs only after the whole map succeeds, so one bad piece prints the
     * exception and adds nothing. Example: null, an empty string or any non-numeric piece ends as
     * [-1].
     */
    fun parseSelection(nameVal: String?) {
        daysList.clear()
        if (nameVal != null) {
            try {
                val values = nameVal.split(StringDecoder.decode("", "")).map { it.toInt() }
                daysList.addAll(values.toList())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Keeps the list non-empty; -1 is the placeholder for "no choice".
        if (daysList.isEmpty()) {
            daysList.add(-1)
        }
    }

    /**
     * A restored bundle wins over the preference even when it lacks SELECTED or holds null there;
     * in that case the list is left as it was, not reset.
     */
    fun loadSelection() {
        val extraData = savedStateHandle.get<Bundle?>(SavedStateKeys.SAVED_STATE)
        if (extraData != null) {
            if (extraData.containsKey(SavedStateKeys.SELECTED)) {
                val value = extraData.getString(SavedStateKeys.SELECTED)
                if (value != null) {
                    parseSelection(value)
                }
            }
        } else {
            parseSelection(FastingPrefs.getInstance(FastingApp.instance).daySelection)
        }
    }

    override fun onViewBound() {
        // Parsing clears the shared list first, so edits made through selectedDays are lost
        // whenever a stored value is read here.
        loadSelection()

        val data = arrayListOf<ListItem>()
        // A row's position is the number stored for it (0 Mon to 8 weekend, 9 expired). Example:
        // [1, 3] marks Tue and Thu; [1, 9] marks only the last row.
        data.add(ListItem(title = getString(R.string.date_mon), icon = R.drawable.ic_day_check_0, content = "", isSelected = daysList.contains(0) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_tue), icon = R.drawable.ic_day_check_1, content = "", isSelected = daysList.contains(1) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_wed), icon = R.drawable.ic_day_check_2, content = "", isSelected = daysList.contains(2) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_thu), icon = R.drawable.ic_day_check_3, content = "", isSelected = daysList.contains(3) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_fri), icon = R.drawable.ic_day_check_4, content = "", isSelected = daysList.contains(4) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_sat), icon = R.drawable.ic_day_check_5, content = "", isSelected = daysList.contains(5) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_sun), icon = R.drawable.ic_day_check_6, content = "", isSelected = daysList.contains(6) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_weekday), icon = R.drawable.ic_day_check_7, content = "", isSelected = daysList.contains(7) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_weekend), icon = R.drawable.ic_day_check_8, content = "", isSelected = daysList.contains(8) && !daysList.contains(9)))
        data.add(ListItem(title = getString(R.string.date_expired), icon = R.drawable.ic_customize_hide_expired, content = "", isSelected = daysList.contains(9)))

        // Uses setValue, so onViewBound must run on the main thread.
        items.value = data
    }

    // the picked options as the page (BadEatHabitsFragment) reads and edits them
    @JvmField
    val selectedDays: MutableList<Int> = daysList
}
