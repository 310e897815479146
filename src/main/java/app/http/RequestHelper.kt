package app.http

import app.analytics3.logItemWithContext
import app.callbacks3.ReqError
import app.crypto.CryptoUtils
import app.report.CrashReporter
import app.text.HashUtils
import app.text.StringDecoder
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
    private val apiLazy: Lazy<DebugLog> = lazy { ApiClientFactory().create() }

    fun getApi(): DebugLog = apiLazy.value

    suspend fun <T : BaseResponse> doRequest(
        clazz: Class<T>,
        attempt: Int,
        function: suspend () -> String?
    ): T {
        val t = clazz.newInstance()
        try {
            val call = function()
            val loggerCallResult =
                CryptoUtils.decryptResponse(FastingApp.AppHolder.getInstance(), call)
            logDebug("decodeResult=>$loggerCallResult")
            t.fillContent(loggerCallResult)
        } catch (e: Throwable) {
            t.setReqError(
                if (e is UnknownHostException) ReqError() else if (e is InterruptedIOException && StringDecoder.decode(
                        "COKmTIAHyMKePyZeaKxrxme3BbDtdfhITMzi",
                        "fe7e66ba0c071c549ffbd1a6c07fe94b"
                    ).equals(e.message, true)
                ) ReqError() else ReqError()
            )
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
                CrashReporter.getInstance().recordException(e)
            }
            return ""
        }
    }
}
