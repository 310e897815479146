/*
 * Handles plan state events for StartTimeViewModel. The event value must be a FastingPlanSettings,
 * and its planId decides whether loading5 is cleared or ready is set; any other id does nothing.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import app.util2.FastingPlanSettings

class PlanChangeObserver(private val owner: StartTimeViewModel) : Observer<Any?> {


    override fun onChanged(o: Any?) {
        val snapshot = o as FastingPlanSettings
        // states 1 and 4 mark the view model ready, state 2 stops loading
        when (snapshot.planId) {
            1 -> {}
            2 -> {
                this.owner.loading5.value = false
                return
            }

            4 -> {}
            else -> return
        }

        this.owner.ready = true


    }
}
