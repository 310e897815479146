/*
 * Reloads AppSettings through the application context whenever the observed LiveData emits; the
 * emitted string itself is ignored.
 */
package app.ralvelor

import androidx.lifecycle.Observer
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class RefreshOnChangeObserver : Observer<String> {
    override fun onChanged(value: String) {
        AppSettings.getInstance(FastingApp.AppHolder.getInstance().applicationContext)
                .refresh()
    }
}
