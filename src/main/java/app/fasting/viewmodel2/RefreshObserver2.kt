/*
 * Observes string events and, on each one, refreshes the owner's plan using the app instance,
 * printing any exception.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class RefreshObserver2(private val owner: FastingHomeViewModel) : Observer<String> {
    override fun onChanged(value: String) {
        try {
            owner.refreshPlan(FastingApp.instance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
