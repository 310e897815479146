/*
 * Keeps a fasting duration (hours and minutes) and the start time it belongs to across process
 * death, in a Bundle held by the SavedStateHandle under OnboardingViewModel2.defaultTitle. The
 * init block restores the fields, registers FastingStateProvider under the same key so the next
 * save is built from this instance, and republishes on an event. onViewBound repeats the restore
 * and the publish. Restored hours and minutes are kept only while the stored start time equals
 * today's breakfast meal time in AppSettings; otherwise both fall back to -1.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.bmi.BmiCalculator
import app.model.ScreenNames
import app.model.DayType as TimeKey
import app.model.MealTimeType as TimeScope
import app.prefs.AppSettings

// ═══════════════════════════════════════════════════════════════════════════════
// 1. FastingState ViewModel with state restoration
// ═══════════════════════════════════════════════════════════════════════════════

class FastingStateViewModel(
    val savedStateHandle: SavedStateHandle
) : BaseItemViewModel() {

    /**
     * Keys of the entries inside the saved Bundle; restoreState reads each value under one of
     * these.
     */
    companion object {
        @JvmField
        val KEY_HOURS = StringDecoder.decode("", "")
        @JvmField
        val KEY_MINUTES = StringDecoder.decode("", "")
        @JvmField
        val KEY_START_TIME = StringDecoder.decode("", "")
    }

    /**
     * -1 in any of these three fields means that no value was restored.
     */
    @JvmField
    var savedHours = -1
    @JvmField
    var savedMinutes = -1
    @JvmField
    var savedStartTime = -1L

    init {
        // The restore runs before the provider is registered, so the fields already hold the
        // earlier values whenever the provider is asked to save.
        restoreState()
        savedStateHandle.setSavedStateProvider(OnboardingViewModel2.defaultTitle, FastingStateProvider(this))
        // Republishes the state when the event fires
        observeEvent<Any>(StringDecoder.decode("", "")) { publishFastingState() }
    }

    fun restoreState() {
        val savedState = savedStateHandle.get<Bundle>(OnboardingViewModel2.defaultTitle)
        savedState?.let {
            if (it.containsKey(KEY_HOURS)) savedHours = it.getInt(KEY_HOURS)
            if (it.containsKey(KEY_MINUTES)) savedMinutes = it.getInt(KEY_MINUTES)
            // A bundle without a start time yields -1. The check below then clears hours and
            // minutes unless the current meal time is also -1.
            if (it.containsKey(KEY_START_TIME)) {
                savedStartTime = it.getLong(KEY_START_TIME)
            } else {
                savedStartTime = -1
            }

            // Saved values only hold while the stored time matches the current one
            val currentStartTime = AppSettings.getInstance(FastingApp.instance)
                .getMealTime(TimeKey.TODAY, TimeScope.BREAKFAST)
            // For example, a saved time of 1000 against a current time of 2000 sets savedStartTime
            // to 2000 and both hours and minutes to -1. With no bundle at all, nothing here runs
            // and the fields keep their values.
            if (currentStartTime != savedStartTime) {
                savedStartTime = currentStartTime
                savedHours = -1
                savedMinutes = -1
            }
        }
    }

    override fun onViewBound() {
        // Reading the bundle again means the stored values are rechecked against the current meal
        // time every time the view binds.
        restoreState()
        publishFastingState()
    }

    override fun getItemKey() = ScreenNames.FastingState.value

    fun publishFastingState() {
        // The flag given to the calculation is true only when AppSettings' weightUnit value is 0.
        val isActive = AppSettings.getInstance(FastingApp.instance).weightUnit.value == 0
        BmiCalculator.calculate(FastingApp.instance, isActive, SelectionCallback(this))
    }
}
