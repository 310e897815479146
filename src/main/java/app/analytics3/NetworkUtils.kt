/*
 * Checks connectivity through ConnectivityManager and logs request counts as analytics items.
 */
package app.analytics3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.text.StringDecoder

object NetworkUtils {

    fun isOnline(context: Context): Boolean {
        // Any failed lookup below returns false, so the result is true only when the active
        // network reports the internet capability, which does not mean the connection was
        // validated.
        val appContext = context.applicationContext ?: context
        val cm = appContext.getSystemService(StringDecoder.decode("", "")) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun logRequest(context: Context, times: Int) {
        AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "request_$times")
    }
}
