/*
 * Runnable that, when o_2.g.a() is true and the queried app settings have autoEventSetupEnabled,
 * sends a request built by GraphRequest.c_2.g for the "app" path. The request carries the device's
 * advertiser id and asks for the auto_event_setup_enabled field. The returned flag is written into
 * o_2.h together with the constructor's timestamp, and that object is passed to o_2.a.m. The task
 * returns at once when FensaTix.isReported is true for o_2. Any Throwable from the body goes to
 * FensaTix.reportThrowable and does not escape run().
 */
package app.requests

import android.os.Bundle
import app.fensatix.FensaTix
import app.settings.AdvertiserIdInfo
import app.settings.AppSettingsManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.o_2

class AdvertiserIdFetchTask(val timestamp: Long) : Runnable {
    override fun run() {
        if (FensaTix.isReported(o_2::class.java)) {
            return
        }
        try {
            if (o_2.g.a()) {
                val appSetting =
                    AppSettingsManager.queryAppSettings(FacebookSdk.b(), false)
                if (appSetting != null && appSetting.autoEventSetupEnabled) {
                    val advertiserIdProvider =
                        AdvertiserIdInfo.AdvertiserIdProvider.fromContext(FacebookSdk.a())
                    var advertiserId: String? = null
                    // getAdvertiserId is called twice. A null provider or a null id leaves
                    // advertiserId null, and then no request is sent.
                    if (advertiserIdProvider != null && advertiserIdProvider.getAdvertiserId() != null) {
                        advertiserId = advertiserIdProvider.getAdvertiserId()
                    }
                    if (advertiserId != null) {
                        val data = Bundle()
                        data.putString("advertiser_id", advertiserId)
                        data.putString("fields", "auto_event_setup_enabled")
                        val request =
                            GraphRequest.c_2.g(null, "app", null)
                        request.d = data
                        // c() is called directly on this thread and its result is read right away.
                        val response = request.c()
                        val responseBody = response.b
                        // A null body leaves the stored setting and timestamp unchanged.
                        if (responseBody != null) {
                            val autoEventSetting = o_2.h
                            autoEventSetting.c =
                                responseBody.optBoolean("auto_event_setup_enabled", false)
                            autoEventSetting.d = timestamp
                            o_2.a.m(autoEventSetting)
                        }
                    }
                }
            }
            // Runs after any normal exit from the checks above, including early ones. A thrown
            // Throwable skips it, so o_2.d stays as it was.
            o_2.d.set(false)
        } catch (th: Throwable) {
            FensaTix.reportThrowable(
                o_2::class.java,
                th
            )
        }
    }
}
