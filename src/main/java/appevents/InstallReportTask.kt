package appevents

import android.content.Context
import app.fensatix.FensaTix

/**
 * A Runnable that sends the install event once per application id and
 * records when it was sent.
 */
class InstallReportTask(
    private val context: Context,
    private val applicationId: String
) : Runnable {
    
    override fun run() {
        if (FensaTix.isObjectCrashing(AppEventsManager::class.java)) return
        
        try {
            val preferences = context
                .getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
            val pingKey = applicationId + "pingForOnDevice"
            val lastOnDevicePingTime = preferences.getLong(pingKey, 0L)
            
            // Check if we haven't already sent an install ping
            if (lastOnDevicePingTime != 0L) return
            
            // Send the install report.
            if (!FensaTix.isObjectCrashing(AppEventSender::class.java)) {
                try {
                    AppEventSender
                        .instance
                        .sendWithEvents(
                            AppEventSender.EventName.MOBILE_APP_INSTALL,
                            applicationId,
                            emptyList()
                        )
                } catch (e: Throwable) {
                    FensaTix.reportThrowable(AppEventSender::class.java, e)
                }
            }
            
            // Record that we have sent the install ping so we don't double count the install
            preferences.edit().apply {
                putLong(pingKey, System.currentTimeMillis())
            }.apply()
            
        } catch (e: Throwable) {
            FensaTix.reportThrowable(AppEventsManager::class.java, e)
        }
    }
}
