package appevents

import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import sdkutil.JsonSetParser

object AppEventsManager {
    
    // Event names for purchase tracking
    @JvmField
    val purchaseEvents: Set<String> = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")
    
    /**
     * Returns true if events may be sent to the remote event service
     */
    @JvmStatic
    fun isLoggingEnabled(): Boolean {
        if (FensaTix.isObjectCrashing(AppEventsManager::class.java)) return false
        
        var loggingEnabled = false
        
        try {
            // Check if we're in test environment or if SDK is disabled
            if (!FacebookSdk.e(FacebookSdk.a()) && !JsonSetParser.isRestricted()) {
                
                // Check if the remote event service is available
                val serviceAvailable = if (!FensaTix.isObjectCrashing(AppEventSender::class.java)) {
                    try {
                        if (AppEventSender.isServiceAvailable == null) {
                            val context = FacebookSdk.a()
                            AppEventSender.isServiceAvailable =
                                AppEventSender.instance.findRemoteService(context) != null
                        }
                        AppEventSender.isServiceAvailable ?: false
                    } catch (e: Throwable) {
                        FensaTix.reportThrowable(AppEventSender::class.java, e)
                        false
                    }
                } else {
                    false
                }
                if (serviceAvailable) {
                    loggingEnabled = true
                }
            }
            return loggingEnabled
        } catch (e: Throwable) {
            FensaTix.reportThrowable(AppEventsManager::class.java, e)
            return false
        }
    }
}
