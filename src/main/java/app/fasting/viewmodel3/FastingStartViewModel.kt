package app.fasting.viewmodel3

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.enums.ScreenNames
import app.prefs.AppPreferences
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class FastingStartViewModel(val savedState: SavedStateHandle) : BaseItemViewModel() {

    var startTimeMillis: Long = -1

    init {
        restoreStartTime()
        savedState.setSavedStateProvider(StateKeys.STATE_KEY) {
            Bundle().apply { putLong(StateKeys.VALUE_KEY, startTimeMillis) }
        }
    }

    override fun onViewBound() {
        restoreStartTime()
    }

    override fun getItemKey(): String {
        return ScreenNames.FASTING_START.value
    }

    fun restoreStartTime() {
        startTimeMillis = savedState.get<Bundle>(StateKeys.STATE_KEY)?.takeIf { it.containsKey(StateKeys.VALUE_KEY) }
            ?.getLong(StateKeys.VALUE_KEY)
            ?: AppPreferences.get(FastingApp.getInstance()).getAppOpenTimes2()
    }
}
