package app.integrity

import android.content.Context
import app.security.SignatureVerifier
import kotlin.random.Random

/**
 * The pieces of the inline signature comparison some pages run (signature text, random source,
 * halt), under the names those pages use: the ones of [SignatureVerifier].
 */
object IntegrityChecker {
    @JvmStatic
    fun getSignature(context: Context): String = SignatureVerifier.getSignature(context)

    val timeSource: Random
        get() = SignatureVerifier.random

    val random: Random
        get() = SignatureVerifier.random

    @JvmStatic
    fun onTampered(): Nothing = SignatureVerifier.fail()
}
