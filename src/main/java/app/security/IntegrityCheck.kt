package app.security

import android.content.Context
import kotlin.random.Random

/**
 * The pieces of the inline signature comparison WelcomeFragment2 runs (signature text, random source,
 * halt), under the names it uses: the ones of [SignatureVerifier].
 */
object IntegrityCheck {
    @JvmStatic
    fun readSignature(context: Context): String = SignatureVerifier.getSignature(context)

    val random: Random
        get() = SignatureVerifier.random

    @JvmStatic
    fun fail(): Nothing = SignatureVerifier.fail()
}
