/*
 * Fetches deferred app-link attribution from the Facebook SDK and sends attribution entries to the
 * Flutter side through FirebaseBridge. Each entry is a JSON object built by buildPayload from a
 * type, a source and a data string. The entry is wrapped in a one-element JSON array and sent
 * under reportTarget, either at once or after a delay on the main thread.
 */
package app.referrer

import analytics.bridge.FirebaseBridge
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.applinks.AppLinkData
import app.text.StringDecoder
import com.facebook.FacebookSdk
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

class AttributionReporter {
    val reportTarget: String = StringDecoder.decode("", "")

    /**
     * Suspends until the deferred app-link callback resumes the continuation. If the fetch call
     * itself throws, it resumes with null so the caller is not left suspended. SDK initialisation
     * errors are logged, and the fetch is still attempted.
     */
    suspend fun fetchAppAttribution(context: Context): String? {
        return suspendCancellableCoroutine { continuation ->
            try {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                AppLinkData.fetchDeferredAppLinkData(context, ReferrerCallback(continuation))
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(null)
            }
        }
    }

    /**
     * A delay of zero or less sends on the calling thread. Otherwise an AttributionSendTask with
     * the same arguments is posted to the main looper, so the default call sends 2500 ms later.
     */
    fun sendAttribution(type: Int, data: String, source: Int, delay: Long = 2500L) {
        if (delay <= 0L) {
            val jsonArray = JSONArray()
            val payload = buildPayload(type, source, data)
            jsonArray.put(payload)
            val result = jsonArray.toString()
            FirebaseBridge.sendToFlutter(reportTarget, result)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                AttributionSendTask(this, type, data, source),
                delay,
            )
        }
    }

    companion object {
        fun buildPayload(type: Int, source: Int, data: String): JSONObject {
            val json = JSONObject()
            json.put(StringDecoder.decode("", ""), type)
            json.put(StringDecoder.decode("", ""), data)
            json.put(StringDecoder.decode("", ""), source)
            return json
        }
    }
}
