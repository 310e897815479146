/*
 * Holds a start time as a Long, taken from the saved-state bundle when it has one and otherwise
 * from FastingPrefs.getAppOpenTimes2. The value is reloaded in init and again on every view bind.
 * The provider saves the current value under SELECTED.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.model.ScreenNames
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingStartViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {

    var startTimeMillis: Long = -1

    init {
        restoreStartTime()
        savedState.setSavedStateProvider(SavedStateKeys.SAVED_STATE) {
            Bundle().apply { putLong(SavedStateKeys.SELECTED, startTimeMillis) }
        }
    }

    override fun onViewBound() {
        restoreStartTime()
    }

    override fun getItemKey(): String {
        return ScreenNames.FASTING_START.value
    }

    fun restoreStartTime() {
        // The containsKey check stops a missing key from reading as getLong's default of 0, so the
        // prefs value is used instead.
        startTimeMillis = savedState.get<Bundle>(SavedStateKeys.SAVED_STATE)?.takeIf { it.containsKey(SavedStateKeys.SELECTED) }
            ?.getLong(SavedStateKeys.SELECTED)
            ?: FastingPrefs.getInstance(FastingApp.getInstance()).getAppOpenTimes2()
    }
}
