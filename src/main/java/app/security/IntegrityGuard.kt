package app.security

import android.content.Context
import kotlin.random.Random

/**
 * The pieces of the inline signature comparison IntroPageFragment2 runs (random source, signature text,
 * halt), under the names it uses: the ones of [SignatureVerifier].
 */
object IntegrityGuard {
    val random: Random
        get() = SignatureVerifier.random

    @JvmStatic
    fun getSignature(context: Context): String = SignatureVerifier.getSignature(context)

    @JvmStatic
    fun onTamperDetected(): Nothing = SignatureVerifier.fail()
}
