package app.fasting.location

import app.text.StringDecoder

/**
 * Reports to the fragment whether the location permission is granted once the launched screen returns.
 */
class PermissionResultCallback(
    val fragment: PermissionPromptFragment
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {

    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val activity = fragment.activity
        if (activity != null) {
            fragment.finishWithResult(
                androidx.core.content.ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", "")) == 0
            )
        } else {
            fragment.finishWithResult(false)
        }
    }
}
