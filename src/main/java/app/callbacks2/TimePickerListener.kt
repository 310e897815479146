/*
 * One object serving two callbacks for the owner it is given: as a NumberPickerView scroll
 * listener it needs a TimeSelectView, and as an activity-result callback it needs a
 * HomeDailyFragment. The owner is cast only when a callback fires, so registering it with the
 * wrong owner fails at that moment.
 */
package app.callbacks2

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultCallback
import app.flow.DailyCreateCoroutine
import app.flow.HomeDailyFragment
import app.health.GoogleHealthHelper
import app.util2.launchSafelyFromFragment
import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class TimePickerListener(
    private val owner: Any
) : NumberPickerView.OnValueChangeListenerInScrolling,
    ActivityResultCallback<Set<String>> {
    override fun onValueChangeInScrolling(
        picker: NumberPickerView,
        oldVal: Int,
        newVal: Int,
    ) {
        val i = TimeSelectView.DEFAULT_VALUE
        // Scrolling between 10 and 11 in either direction toggles the hour picker: 0 becomes 1,
        // and any other value becomes 0.
        if ((((oldVal == 11) && (newVal == 10)) || ((oldVal == 10) && (newVal == 11)))) {
            val tsv = owner as TimeSelectView
            val hourPicker = tsv.binding?.hourPicker
            if (hourPicker != null) {
                hourPicker.value = if (hourPicker.value == 0) 1 else 0
            }
        }
    }

    /**
     * Forwards to onActivityResult so callers outside the result API can deliver a set directly.
     */
    fun onResult(result: Set<String>) = onActivityResult(result)

    override fun onActivityResult(result: Set<String>) {
        val set = result
        val i = HomeDailyFragment.Companion.screenName
        val fragment = owner as HomeDailyFragment
        fragment.firstStart = false
        val activity = fragment.activity as? AppCompatActivity
        if (activity != null && fragment.isAdded) {
            // Returns without launching anything when the fragment or activity is going away;
            // firstStart has already been cleared by then.
            if (fragment.isDetached || activity.isFinishing || activity.isDestroyed) return
            val savedTimestamp = fragment.savedTimestamp
            val elapsed = GoogleHealthHelper.elapsedMillis(savedTimestamp)
            fragment.savedTimestamp = 0L
            // An empty set arriving under 200 ms after the saved timestamp takes the settings
            // path: the prompt count is raised and Health Connect settings open, and any exception
            // is printed, not thrown. Any other result goes to DailyCreateCoroutine with the set.
            if ((elapsed < 200L) && set.isEmpty()) {
                runCatching {
                    GoogleHealthHelper.incrementPromptCount(activity, 2)
                    GoogleHealthHelper.openHealthConnectSettings(activity)
                }.exceptionOrNull()?.printStackTrace()
            } else {
                launchSafelyFromFragment(fragment, DailyCreateCoroutine(fragment, set))
            }
        }
    }
}
