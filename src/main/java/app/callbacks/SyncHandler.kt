/*
 * Reconciles a cloud free-app-info payload with the locally stored one and writes at most one
 * result back. An empty cloud payload is ignored, and an empty local one is replaced by the raw
 * cloud text. Otherwise both are parsed, their closeTip flags are merged, and the payload with the
 * earlier start time is kept.
 */
package app.callbacks

import analytics.bridge.ResolveValueHandler
import app.fasting.prefs.FastingPrefs
import app.info.AppInfoProvider
import app.util2.FreeAppInfo
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SyncHandler : (String) -> Unit {
    override fun invoke(cloudPayload: String) {
        if (cloudPayload.isNullOrEmpty()) return
        val appContext = FastingApp.getInstance().getApplicationContext()
        var localPayload: String? = AppInfoProvider.getAppInfo(
            "", "", appContext,
            FastingPrefs, appContext,
        )
        // A null local payload is treated like an empty one, so the cloud text is stored unparsed.
        if (localPayload == null) {
            localPayload = ""
        }
        val localIsEmpty = localPayload.isNullOrEmpty()
        if (localIsEmpty) {
            val saveContext = FastingApp.getInstance().getApplicationContext()
            ResolveValueHandler.createPlatformView(
                "", "", saveContext,
                FastingPrefs, saveContext,
            ).freeAppInfo = cloudPayload
            return
        }
        val localFree = FreeAppInfo.parse(localPayload)
        val cloudFree = FreeAppInfo.parse(cloudPayload)
        // closeTip is OR-ed into both copies, so a dismissal recorded on either side survives
        // whichever payload is kept.
        if (localFree.closeTip || cloudFree.closeTip) {
            localFree.closeTip = true
            cloudFree.closeTip = true
        }
        // Keep the payload with the earlier start time.
        if (localFree.startTime > cloudFree.startTime) {
            val saveContext = FastingApp.getInstance().getApplicationContext()
            ResolveValueHandler.createPlatformView(
                "", "", saveContext,
                FastingPrefs, saveContext,
            ).freeAppInfo = cloudFree.toJson()
            return
        }
        val saveContext = FastingApp.getInstance().getApplicationContext()
        ResolveValueHandler.createPlatformView(
            "", "", saveContext,
            FastingPrefs, saveContext,
        ).freeAppInfo = localFree.toJson()
    }
}
