/*
 * Sends named events to Firebase Analytics. The item-id form wraps its id in a Bundle under
 * ITEM_ID and passes that Bundle to the Bundle form, which logs it.
 */
package app.insight

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events to Firebase Analytics.
 */
object Analytics {
    @JvmStatic
    fun logEvent(context: Context, eventName: String, itemId: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        logEvent(context, eventName, params)
    }

    @JvmStatic
    fun logEvent(context: Context, eventName: String, params: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }
}
