/*
 * Enriches a purchase payload with attribution and device fields and posts it to the pay-info
 * endpoint. Fields that may already be present are added only when missing, while the device id,
 * attribution property and usage flags are written on every call. A failed post is saved to
 * FastingPrefs and, when isRepeat is true, retried through IapTracker after three seconds. A
 * success clears the saved copy. Any exception is caught and printed, so callers never see a
 * failure.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import identifier.IdentifierProvider as AdvertiserIdInfo
import com.facebook.internal.Utility as JsonSetParser
import analytics.bridge.FirebaseBridge
import app.callbacks4.NoDataResponse
import app.text.StringDecoder
import com.facebook.FacebookSdk as e_2
import com.appsflyer.AppsFlyerProperties as DebugLog
import app.referrer.DeviceInfo as DeviceIdHelper
import identifier.IdentifierProvider
import valtaria.weightloss.fastingtracker.yazio.base.BaseResponse
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.delay
import app.log.LogFile as LogFileUtils
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker.Companion as PremiumLifecycle
import app.http.ReportPayInfo
import app.http.RequestHelper
import org.json.JSONObject
import app.fasting.prefs.FastingPrefs

suspend fun reportPayInfoCoroutine(payInfo: JSONObject, isRepeat: Boolean) {
    try {
        // Each has() check keeps a value already in the payload; only a missing key gets the
        // variant label, advertiser id or user property.
        if (!payInfo.has(StringDecoder.decode("", ""))) {
            payInfo.put(StringDecoder.decode("", ""), PremiumLifecycle.getVariantLabel())
        }

        if (!payInfo.has(StringDecoder.decode("", ""))) {
            val appContext = FastingApp.getInstance().applicationContext
            // A failing id lookup falls back to an empty value
            val idInfo = try {
                IdentifierProvider.getIdInfo(appContext.applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val advertiserId = idInfo?.id ?: ""

            payInfo.put(StringDecoder.decode("", ""), advertiserId)
        }

        if (!payInfo.has(StringDecoder.decode("", ""))) {
            payInfo.put(
                StringDecoder.decode("", ""),
                FirebaseBridge.USER_PROPERTIES[StringDecoder.decode("", "")] ?: ""
            )
        }

        val applicationContext = FastingApp.getInstance().applicationContext

        // From here on, put overwrites any existing value, so the device id and the fields below
        // come from the current call.
        payInfo.put(StringDecoder.decode("", ""), DeviceIdHelper.getDeviceId(applicationContext))

        val debugValue = DebugLog.getInstance()?.getString(StringDecoder.decode("", ""))
        payInfo.put(StringDecoder.decode("", ""), debugValue ?: "")

        val data = JSONObject()
        // The SDK helper fills data with extended device info. If the key read next is absent,
        // getString throws, and the outer catch ends the call before any request is sent.
        JsonSetParser.setAppEventExtendedDeviceInfoParameters(data, applicationContext)
        payInfo.put(StringDecoder.decode("", ""), data.getString(StringDecoder.decode("", "")))

        // Both flags are inverted: a true limit-event setting stores 0, and isLimited false stores
        // 1. When info is null, that second key keeps whatever the payload already had.
        payInfo.put(StringDecoder.decode("", ""), if (e_2.getLimitEventAndDataUsage(applicationContext)) 0 else 1)
        val info = AdvertiserIdInfo.getInfo(applicationContext)
        if (info != null) {
            payInfo.put(StringDecoder.decode("", ""), if (!info.isLimited) 1 else 0)
        }

        val baseResponse: BaseResponse = RequestHelper
            .doRequest(NoDataResponse::class.java, 6, ReportPayInfo(payInfo)::invoke)
        // On success the stored failure copy is reset to an empty string.
        if (baseResponse.isRequestSuc()) {
            FastingPrefs.getInstance(applicationContext).reportPayInfoFailedData = ""

            val msg = StringDecoder.decode("", "")

            LogFileUtils.writeLog(msg)
        } else {
            // Keep the failed payload so it can be sent again later
            FastingPrefs.getInstance(applicationContext).reportPayInfoFailedData = payInfo.toString()

            val msg = "reportPayInfo failed code = ${baseResponse.code}" +
                    " , msg = ${baseResponse.errMsg}"

            LogFileUtils.writeLog(msg)

            // Without isRepeat the failure is only saved and logged. With it, after a three-second
            // pause IapTracker's pending report is triggered, and any exception it throws is
            // caught here.
            if (!isRepeat) return

            delay(3000)
            try {
                PremiumLifecycle.reportPendingPayInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
