/*
 * Reruns StartTimeViewModel.refreshDisplay with the application context and prints any error from
 * it. A value that is not a String throws before the try block is reached.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class RefreshObserver(private val owner: StartTimeViewModel) : Observer<Any?> {


    override fun onChanged(o: Any?) {
        o as String
        try {
            this.owner.refreshDisplay(FastingApp.getInstance())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
