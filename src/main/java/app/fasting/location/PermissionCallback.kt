/*
 * Handles an ActivityResult for a LocationFragment: RESULT_OK logs a decoded message and starts
 * location updates, and any other code logs and aborts the fragment with code 3.
 */
package app.fasting.location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.log.logCommon
import app.text.StringDecoder

class PermissionCallback(private val owner: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // owner must be a LocationFragment, else ClassCastException.
        val fragment = owner as LocationFragment
        if (resultCode == Activity.RESULT_OK) {
            StringDecoder.decode("", "").logCommon()
            fragment.startLocationUpdate()
        } else {
            StringDecoder.decode("", "").logCommon()
            fragment.abort(3)
        }
    }
}
