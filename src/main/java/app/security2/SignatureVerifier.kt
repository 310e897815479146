/*
 * Compares a 31-character slice of the app's signing certificate string against a fixed 31-entry
 * table, and calls haltProcess on a mismatch or on any exception. getSignature returns an empty
 * string when the package manager's inner object is a proxy, or when the application class fails
 * the class-chain checks. With an empty string the substring call throws, and that exception also
 * leads to haltProcess.
 */
package app.security2

import kotlin.random.Random as TimeSource
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.check.StringHelpers as ClassChecks
import app.check.TextBuilders as ContextChecks
import app.check.FeedbackInsetsListener
import java.lang.reflect.Proxy

object SignatureVerifier {

    /**
     * This is a Random seeded once with the clock at object creation. It chooses how many bytes
     * the partial check compares.
     */
    @JvmField
    val startTime = TimeSource(System.currentTimeMillis())

    @JvmStatic
    fun verifySignature(context: FragmentActivity) {
        try {
            // The slice is taken from fixed character offsets, so a certificate string shorter
            // than 2497 characters throws here and ends in haltProcess.
            val signature = getSignature(context).substring(2466, 2497)
            val signBytes = signature.toByteArray()

            val hash = intArrayOf('c'.code, 'b'.code, '6'.code, 'b'.code, 'b'.code, '6'.code, '5'.code, 'f'.code, 'f'.code, '8'.code, '3'.code, '0'.code, 'e'.code, '8'.code, 'b'.code, '8'.code, '4'.code, 'f'.code, 'a'.code, '6'.code, 'a'.code, '7'.code, '8'.code, 'b'.code, '9'.code, 'b'.code, 'e'.code, 'a'.code, '5'.code, '6'.code, '7'.code)
            val hashBytes = hash.map {
                it.toByte()
            }.toByteArray()

            // On even milliseconds only a random-length prefix is compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                // With 31 bytes, nextInt(15) gives 0 to 14, and the inclusive loop below compares
                // the first 1 to 15 bytes.
                val verify1 = startTime.nextInt(signBytes.size / 2)

                fun verifyContentValues(): Int {
                    var i = 0
                    while (i <= verify1) {
                        if (signBytes[i] != hashBytes[i]) return 16
                        i++
                    }
                    // A full match returns 0x8000000, so the xor below yields 0 and no halt
                    // happens. A mismatch returns 16, and 16 xor 0x8000000 is non-zero, which
                    // halts.
                    return 134217728
                }

                if ((verifyContentValues() xor 0x8000000) != 0) {
                    haltProcess()
                }
                return
            }

            // contentEquals also requires equal lengths, so any slice that is not exactly the
            // table's 31 bytes halts.
            fun verifyContentEquals() = !hashBytes.contentEquals(signBytes)

            if (verifyContentEquals()) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }

    /**
     * Returns the first signing certificate as a string, or an empty string when the
     * package manager is proxied or the application class does not look as expected.
     */
    @JvmStatic
    fun getSignature(context: FragmentActivity): String {

        try {
            val mPmField = context.packageManager.javaClass.getDeclaredField("mPM")
            mPmField.isAccessible = true
            // If the field lookup or read throws, the exception is printed and execution continues
            // to the class checks rather than returning.
            if (Proxy.isProxyClass(mPmField.get(context.packageManager).javaClass)) return ""
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (_: Exception) {
                return ""
            }
        }

        return try {
            val applicationContext = context.applicationContext
            var superClass: Class<*>?
            var isLucky = true
            // isLucky becomes false only when this first check passes and the superclass walk then
            // reaches null or android.app.Application without classNameContains matching first.
            // Every other outcome returns "".
            if (ContextChecks.isSimpleClassName(applicationContext, "FastingApp")) {
                superClass = applicationContext.javaClass.superclass
                while (true) {
                    if (superClass == null || superClass.name == "android.app.Application") {
                        isLucky = false
                        break
                    }
                    if (ClassChecks.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }

            if (isLucky) {
                return ""
            }

            try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                val signatures = packageInfo.signatures
                // A null signatures array throws here, and the outer catch turns that into "".
                signatures!![0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The declared Nothing return type tells callers that control never continues past this call,
     * because it always throws whatever killAndThrow returns.
     */
    @JvmStatic
    fun haltProcess(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

}
