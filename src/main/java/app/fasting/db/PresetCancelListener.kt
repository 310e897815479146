/*
 * Logs, under the presetDb category, that the remote config fetch-and-activate task was canceled,
 * and does nothing else.
 */
package app.fasting.db

import app.log.logWithCategory
import com.google.android.gms.tasks.OnCanceledListener

class PresetCancelListener : OnCanceledListener {

    override fun onCanceled() {
        logWithCategory("fetchAndActivate canceled", "presetDb")
    }

}
