package app.tracking

import app.fensatix.FensaTix
import features.AppSettingsManager
import consent.ConsentManager
import sdkevents.SdkCallback
import sdkevents.SdkTracker

class ConsentListener : ConsentManager.Listener {
    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            // Register the tracker callback and start the asynchronous settings load
            if (!FensaTix.isCrashing(SdkTracker::class.java)) {
                try {
                    val callback = SdkCallback()
                    AppSettingsManager.callbacks.add(callback)
                    AppSettingsManager.loadAsync()
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(SdkTracker::class.java, e)
                }
            }
        }
    }
}
