/*
 * Holds the shared API service and the common request steps. Reporters fill a Params object and
 * call encrypt to get an AES/CBC, Base64 body to post. doRequest runs such a call, decrypts its
 * response and fills a BaseResponse subclass with it. Failures inside doRequest set reqError and
 * log an analytics event instead of propagating.
 */
package app.http

import app.analytics3.AnalyticsEvents
import app.callbacks3.ReqError
import app.crypto.CryptoUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.text.HashUtils
import app.text.StringDecoder
import app.util2.LogPrinter.logDebug
import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.base.BaseResponse
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import android.util.Base64
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

object RequestHelper {
    /**
     * Kotlin's default lazy is synchronized, so the service is built once, on the first getApi
     * call, and shared by every caller.
     */
    private val apiLazy: Lazy<ApiService> = lazy { ApiClientFactory().invoke() as ApiService }

    @JvmStatic fun getApi(): ApiService = apiLazy.value

    suspend fun <T : BaseResponse> doRequest(
        clazz: Class<T>,
        attempt: Int,
        function: suspend () -> String?
    ): T {
        // T needs a no-argument constructor the caller can reach. It is created outside the try,
        // so a failure here propagates instead of becoming reqError.
        val t = clazz.newInstance()
        try {
            val call = function()
            val loggerCallResult =
                CryptoUtils.decryptResponse(FastingApp.AppHolder.getInstance(), call)
            logDebug("decodeResult=>$loggerCallResult")
            t.fillContent(loggerCallResult)
        } catch (e: Throwable) {
            // Every branch yields a new ReqError(), whatever the exception type or message.
            t.reqError = (
                if (e is UnknownHostException) ReqError() else if (e is InterruptedIOException && StringDecoder.decode(
                        "COKmTIAHyMKePyZeaKxrxme3BbDtdfhITMzi",
                        "fe54452bd47e6cfc87eb29566d300716"
                    ).equals(e.message, true)
                ) ReqError() else ReqError()
            )
            // The with block hands back the application context itself. The item id carries the
            // attempt, so attempt 2 gives "request_2".
            with(FastingApp.AppHolder.getInstance().applicationContext) {
                return@with this
            }.logItemWithContext(
                StringDecoder.decode(
                    "FCvEPaE",
                    "892122a2797f44309cc6e94ea101b63b"
                ), "request_$attempt"
            )
            e.printStackTrace()
        }
        return t
    }

    class Params {
        val json = JSONObject()

        fun put(key: String, value: String) {
            json.put(key, value)
        }

        fun encrypt(): String {
            logDebug("params = $json")
            val data = json.toString()
            // With a 32-character hex digest, key and IV each get 16 UTF-8 bytes, giving AES-128.
            // A shorter string would make substring throw outside the try.
            val key = HashUtils.md5Hex(CryptoUtils.getKeySeed(FastingApp.AppHolder.getInstance()))
            // The first 16 characters form the AES key, the rest the IV
            val secretKey = key.substring(0, 16)
            val iv = key.substring(16)
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "AES"),
                    IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
                )
                val result = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
                return Base64.encodeToString(result, Base64.NO_WRAP)
            } catch (e: Exception) {
                // Any cipher failure is recorded in Crashlytics, and encrypt then returns an empty
                // string instead of throwing.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return ""
        }
    }

    /** The helper itself, as the Java coroutines and the reporters reach it. */
    @JvmField
    val instance: RequestHelper = this

    /** doRequest for a request object (ReportFoodSearchEmpty) that is invoked for its response text. */
    suspend inline fun <reified T : BaseResponse> doRequest(attempt: Int, request: ReportFoodSearchEmpty): T =
        doRequest(T::class.java, attempt, request::invoke)
}

/**
 * Lets the error path in doRequest log through AnalyticsEvents, with the receiver passed as the
 * context.
 */
private fun Context.logItemWithContext(contentType: String, itemId: String) =
    AnalyticsEvents.logItemWithContext(this, contentType, itemId)
