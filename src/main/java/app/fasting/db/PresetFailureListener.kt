/*
 * Reacts to a failed fetchAndActivate task only by logging the exception under the presetDb
 * category.
 */
package app.fasting.db

import app.log.logWithCategory
import com.google.android.gms.tasks.OnFailureListener

class PresetFailureListener : OnFailureListener {

    override fun onFailure(e: Exception) {
        logWithCategory("fetchAndActivate failed: $e", "presetDb")
    }

}
