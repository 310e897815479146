package actions

import android.content.Context

/**
 * Dismiss callback of the custom-plan page's reminder-time picker (kind 2). Nothing tells what the dismissal did
 * (the quick-plan page passes another unknown handler there), so it does nothing.
 */
class OnGoogleDoneListener(private val context: Context, private val kind: Int) : () -> Unit {

    override fun invoke() {
    }
}
