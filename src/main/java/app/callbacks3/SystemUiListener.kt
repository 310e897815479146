package app.callbacks3

import android.app.Activity
import android.view.View
import app.util2.applyEdgeToEdge

/**
 * Puts the activity's edge-to-edge bars back when the system bars change.
 */
class SystemUiListener(private val activity: Activity) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        applyEdgeToEdge(activity.window)
    }
}
