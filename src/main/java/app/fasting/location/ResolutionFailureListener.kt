/*
 * Handles a failed location-settings check for a LocationFragment. When the error is resolvable
 * and the owner's permissionDenied flag is false, it launches the resolution intent through
 * settingsLauncher; any other outcome aborts with code 3.
 */
package app.fasting.location

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class ResolutionFailureListener(val owner: LocationFragment) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        if (exception is ResolvableApiException && !(owner).permissionDenied) {
            // Ask the user to fix the location settings when the error can be resolved
            val resolution = exception.status.resolution
            val intentSender = resolution?.intentSender
            if (intentSender != null) {
                (owner).settingsLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
                // Returning here keeps abort(3) from running while the settings dialog is shown.
                return
            }
            (owner).abort(3)
        } else {
            owner.abort(3)
        }
    }
}
