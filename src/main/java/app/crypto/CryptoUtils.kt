package app.crypto

import android.content.Context
import android.util.Base64
import app.text.HashUtils
import app.text.StringDecoder
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The food server's payload cipher: AES/CBC keyed like RequestHelper.Params.encrypt (md5 of the key seed: key + IV). */
object CryptoUtils {

    /** The seed both sides hash into the AES key; a hidden value. */
    @JvmStatic
    fun getKeySeed(context: Context): String = StringDecoder.decode("", "")

    /** The server's Base64 AES answer as text; null when there is none. */
    @JvmStatic
    fun decryptResponse(context: Context, response: String?): String? {
        if (response == null) return null
        val key = HashUtils.md5Hex(getKeySeed(context))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.substring(0, 16).toByteArray(StandardCharsets.UTF_8), "AES"),
            IvParameterSpec(key.substring(16).toByteArray(StandardCharsets.UTF_8))
        )
        return String(cipher.doFinal(Base64.decode(response, Base64.NO_WRAP)), StandardCharsets.UTF_8)
    }
}
