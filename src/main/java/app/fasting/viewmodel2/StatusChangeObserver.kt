/*
 * Sets ToggleViewModel.visible3 to false when the observed plan id is 1, 4, 5 or 7; other ids
 * change nothing.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import app.util2.FastingPlanSettings

class StatusChangeObserver(private val owner: ToggleViewModel) : Observer<FastingPlanSettings> {
    override fun onChanged(settings: FastingPlanSettings) {
        when (settings.planId) {
            1, 7, 4, 5 -> {
                owner.visible3.value = false
            }
        }
    }
}
