package analytics

import android.content.Context
import analytics.bridge.FirebaseBridge
import com.google.firebase.analytics.FirebaseAnalytics

/** Sets (or, with a null value, clears) an analytics user property. */
object UserPropertyLogger {
    fun report(context: Context, name: String, value: String?) {
        if (value != null) {
            FirebaseBridge.setUserProperty(context, name, value)
        } else {
            FirebaseAnalytics.getInstance(context.applicationContext).setUserProperty(name, null)
        }
    }
}
