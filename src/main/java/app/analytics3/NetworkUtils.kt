package app.analytics3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.text.LogTagHelper

object NetworkUtils {

    fun isOnline(context: Context): Boolean {
        val appContext = context.applicationContext ?: context
        val cm = appContext.getSystemService(LogTagHelper.decode("", "")) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun logRequest(context: Context, times: Int) {
        AnalyticsEvents.logItemWithContext(context, LogTagHelper.decode("", ""), "request_$times")
    }
}
