/*
 * Reads the app's first signing certificate as a character string and halts the process when a
 * fixed slice of it differs from an expected value. getSignature returns an empty string instead
 * when the package manager's inner mPM object is a dynamic proxy or when the application-class
 * check rejects the app. verifySignature treats that, like any exception, as a mismatch and exits.
 * Whether it compares the whole slice or a random-length prefix depends on whether the current
 * millisecond count is even.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import kotlin.system.exitProcess

object SignatureVerifier {
    /**
     * A Random seeded with the load time. verifySignature draws the prefix length from it, and
     * random returns this same instance.
     */
    @JvmField
    val timestamp: TimeSource = TimeSource(System.currentTimeMillis())

    @JvmStatic
    fun forceHalt(): Nothing {
        // Exits with status 0. Declaring Nothing lets callers use it where a value is expected.
        exitProcess(0)
    }

    @JvmStatic
    fun getSignature(context: Context): String {
        var signature = ""
        try {
            // If mPM cannot be read by reflection, the exception is printed and the checks go on.
            val field: Field =
                context.packageManager.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            if (Proxy.isProxyClass(field.get(context.packageManager).javaClass)) {
                return ""
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        try {
            val applicationContext = context.applicationContext
            // Rejected unless the application class passes the name check and no superclass
            // below android.app.Application matches the "Killer" check.
            var isKiller = true
            if (StringHelpers.isSimpleClassName(applicationContext, "FastingApp")) {
                var superClass: Class<*>? = applicationContext.javaClass.superclass
                while (true) {
                    // Example: if the application class extends android.app.Application directly,
                    // the first pass ends the walk with isKiller false. Each superclass in between
                    // is first tested with classNameContains.
                    if (superClass == null || superClass.name == "android.app.Application") {
                        isKiller = false
                        break
                    }
                    if (TextBuilders.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (isKiller) return ""
            try {
                // Only the first signature entry is used. A missing package, or any other
                // exception caught by the outer handler, leaves signature empty.
                signature = context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                    .signatures[0].toCharsString()
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        } catch (ignored: Exception) {
        }
        return signature
    }

    // the spellings InsightNavigator's inline check uses
    @JvmStatic
    fun signatureString(context: Context): String = getSignature(context)

    @JvmStatic
    fun fail(): Nothing = forceHalt()

    val random: TimeSource
        get() = timestamp

    @JvmStatic
    fun verifySignature(context: Context) {
        try {
            // Takes characters 462 to 492, 31 in all. A shorter string throws, and the catch ends
            // in forceHalt.
            val result =
                getSignature(context).substring(462, 493).toByteArray()
            val substring = "6c69666f726e6961311630140603550".toByteArray()
            val currentTime: Long = System.currentTimeMillis()
            // On even milliseconds only a prefix is compared. timeLimit is drawn from 0 up to 14,
            // below 31 / 2 = 15, and indices 0..timeLimit are checked, so 1 to 15 bytes. Example:
            // timeLimit 4 checks bytes 0 to 4.
            if (currentTime % 2 == 0L) {
                // Stays 0x8000000 on a match, so the xor below gives zero. A mismatch sets 0x10,
                // which makes the xor nonzero and halts.
                var result1 = 0x8000000

                val timeLimit = timestamp.nextInt((result.size / 2))
                for (i in 0..timeLimit) {
                    if (result[i] != substring[i]) {
                        result1 = 0x10
                        break
                    }
                }
                if (result1 xor 0x8000000 != 0) {
                    forceHalt()
                }
                return
            }
            // On odd milliseconds all 31 bytes must match.
            if (!substring.contentEquals(result)) {
                forceHalt()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            forceHalt()
        }
    }
}
