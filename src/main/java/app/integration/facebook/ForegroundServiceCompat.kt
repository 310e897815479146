package app.integration.facebook

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

/** Puts a service into the foreground with the notification it shows (id 6133, the fasting notification). */
object ForegroundServiceCompat {
    @JvmStatic
    fun startForeground(service: Service, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // from Android 14 the call names the service's types; these are the ones its manifest entry declares
            service.startForeground(6133, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
        } else {
            service.startForeground(6133, notification)
        }
    }
}
