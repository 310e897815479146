/*
 * Checks at runtime that the app runs under its expected signing certificate and ends the process
 * if not. getSignature returns an empty string when the package manager's mPM field holds a proxy,
 * or when the application class fails a name and superclass check. Otherwise it reads the first
 * signature as a char string. verifySignature takes a fixed slice of that string and compares it
 * with a constant. Depending on the clock's parity, it compares either a randomly bounded prefix
 * or the whole slice, and it halts on a mismatch or on any exception.
 */
package app.integrity4

import kotlin.random.Random as TimeSource
import android.content.Context
import android.content.pm.PackageManager
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import java.lang.reflect.Proxy

object SignatureGuard {

    /**
     * Seeded with the load time, so the prefix bound used in verifySignature varies between runs.
     */
    val launchTime = TimeSource(System.currentTimeMillis())

    /**
     * Declared as Nothing so callers can use it where control must not continue; it throws the
     * value returned by killAndThrow.
     */
    fun haltProcess(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(
            0,
            "System.exit returned normally, while it was supposed to halt JVM."
        )
    }

    /**
     * Returns the app's signing certificate as a char string, or "" when the package manager
     * is proxied or the application class does not look like the expected one.
     */
    fun getSignature(context: Context): String {
        var signature = ""
        try {
            // Reflection failures here, such as a missing mPM field, are only printed, and the
            // checks below still run.
            val mPmField = context.packageManager.javaClass.getDeclaredField("mPM")
            mPmField.isAccessible = true
            if (Proxy.isProxyClass(mPmField[context.packageManager].javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ignored: Exception) {
                return signature
            }
        }
        try {
            val appContext = context.applicationContext
            var untrusted = true
            // An application class without the expected simple name stays untrusted and yields an
            // empty signature.
            if (TextBuilders.isSimpleClassName(appContext, "FastingApp")) {
                var superClass: Class<*>? = appContext.javaClass.superclass
                while (true) {
                    if (superClass == null || superClass.name == "android.app.Application") {
                        untrusted = false
                        break
                    }
                    // A matching superclass ends the walk while untrusted is still true.
                    if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (untrusted) {
                return ""
            }
            try {
                val info = context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                signature = info.signatures!![0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                // signature stays empty
            }
        } catch (e: Exception) {
            // signature stays empty
        }
        return signature
    }

    fun verifySignature(context: Context) {
        try {
            // A signature shorter than 2483 chars, including the empty result, throws here and
            // reaches haltProcess through the catch.
            val sig = getSignature(context).substring(2452, 2483)
            val a = sig.toByteArray()
            val b = "87efce38ed634dcb6bb65ff830e8b84".toByteArray()
            // An even millisecond takes the prefix comparison, and an odd one takes the full byte
            // comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compares only a prefix whose length comes from the seeded generator
                val limit = launchTime.nextBits(a.size / 2)
                var differs = false
                var i = 0
                while (i <= limit) {
                    if (a[i] != b[i]) {
                        differs = true
                        break
                    }
                    i++
                }
                if (differs) {
                    haltProcess()
                }
            } else if (!b.contentEquals(a)) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
