/*
 * Reads the app's signing certificate as a character string and compares a fixed slice of it with
 * a stored value, ending the process on mismatch. getSignature returns an empty string when the
 * package manager's inner mPM object is a dynamic proxy or the application class check fails.
 * verifySignature then fails on the slice and halts. check and init are two more entry names for
 * the same verification.
 */
package app.integrity3

import kotlin.random.Random as TimeSource
import androidx.fragment.app.FragmentActivity
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import android.content.pm.PackageManager
import java.lang.reflect.Proxy

object IntegrityGuard {
    @JvmField
    val startTime: TimeSource = TimeSource(System.currentTimeMillis())

    /**
     * Declared to return Nothing, so callers can rely on it never returning normally.
     */
    fun haltProcess(): Nothing {
        val code = 0
        val message = "System.exit returned normally, while it was supposed to halt JVM."
        throw FeedbackInsetsListener.killAndThrow(code, message)
    }

    fun getSignature(activity: FragmentActivity): String {
        var signature = ""
        try {
            val field = activity.packageManager.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            if (Proxy.isProxyClass(field.get(activity.packageManager).javaClass)) {
                return signature
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val context = activity.applicationContext
            // Trusted only if the app class matches and its superclass chain reaches Application without a "Killer" class
            var untrusted = true
            if (TextBuilders.isSimpleClassName(context, "FastingApp")) {
                var superClass: Class<*>? = context.javaClass.superclass
                while (true) {
                    if (superClass == null || superClass.name == "android.app.Application") {
                        untrusted = false
                        break
                    }
                    if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (untrusted) {
                return signature
            }

            // Flag 64 is GET_SIGNATURES; only the first signature is read.
            signature = activity.packageManager.getPackageInfo(activity.packageName, 64).signatures!![0].toCharsString()
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
        }
        return signature
    }

    fun verifySignature(context: FragmentActivity) {
        try {
            // The slice is 31 characters. An empty or shorter signature makes substring throw, and
            // the catch below halts.
            val currentSum = getSignature(context).substring(2323, 2354).toByteArray(Charsets.UTF_8)
            val expectedSum = "524f0a16f8521b0460e2a2596d998b4".toByteArray(Charsets.UTF_8)

            // An even current millisecond picks the prefix comparison and an odd one the full
            // comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared
                val length = startTime.nextInt(currentSum.size / 2)
                var match = true
                // With 31 bytes, nextInt(15) yields 0 to 14 and the inclusive range compares the
                // first 1 to 15 bytes.
                for (i in 0..length) {
                    if (currentSum[i] != expectedSum[i]) {
                        match = false
                        break
                    }
                }
                if (!match) haltProcess()
            } else {
                if (!expectedSum.contentEquals(currentSum)) {
                    haltProcess()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }

    // the names FastingIntroFragment and IntroFragment3 call the check by
    fun check(activity: FragmentActivity) = verifySignature(activity)

    fun init(activity: FragmentActivity) = verifySignature(activity)
}
