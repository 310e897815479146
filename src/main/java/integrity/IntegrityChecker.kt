package integrity

import android.content.Context
import kotlin.random.Random

/**
 * The pieces of the inline signature comparison some pages run (signature text, random source,
 * halt), under the names those pages use: the ones of [IntegrityCheck].
 */
object IntegrityChecker {
    @JvmStatic
    fun fingerprint(context: Context): String = IntegrityCheck.getAppSignature(context)

    @JvmStatic
    fun readSignature(context: Context): String = IntegrityCheck.getAppSignature(context)

    val random: Random
        get() = IntegrityCheck.timestamp

    val timeSource: Random
        get() = IntegrityCheck.timestamp

    @JvmStatic
    fun fail(): Nothing = IntegrityCheck.halt()

    @JvmStatic
    fun haltProcess(): Nothing = IntegrityCheck.halt()
}
