/*
 * Checks that the running app carries the expected signing certificate and otherwise throws what
 * FeedbackInsetsListener.killAndThrow returns. getSignature returns an empty string if the package
 * manager's internal mPM field holds a dynamic proxy, or if the application class check fails.
 * Otherwise it returns the first signature read through getPackageInfo. verifySignature cuts a
 * fixed slice from that text and compares it with a constant, either in full or by a random-length
 * prefix. Any mismatch or exception ends in exitOrHalt.
 */
package security2

import android.content.Context
import android.content.pm.PackageManager
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource
import java.lang.reflect.Proxy

object Integrity {
    /**
     * Seeded once from the wall clock when the object is first initialized; verifySignature draws
     * its prefix lengths from it.
     */
    val bootTime: TimeSource = TimeSource(System.currentTimeMillis())

    fun exitOrHalt(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun getSignature(context: Context): String {
        try {
            val mPm = context.packageManager.javaClass.getDeclaredField("mPM")
            mPm.isAccessible = true
            // An empty result here makes the substring in verifySignature throw, which its catch
            // turns into exitOrHalt.
            if (Proxy.isProxyClass(mPm.get(context.packageManager).javaClass)) {
                return ""
            }
        } catch (e: java.lang.Exception) {
            try {
                // A failed reflection lookup only prints its trace; checking then carries on with
                // the class test.
                e.printStackTrace()
            } catch (ex: java.lang.Exception) {
                return ""
            }
        }
        try {
            val applicationContext = context.applicationContext
            val isFastingApp = TextBuilders.isSimpleClassName(applicationContext, "FastingApp")
            // Stays set unless the superclass chain reaches android.app.Application without a "Killer" class
            var flag = true
            if (isFastingApp) {
                var superClass2: Class<*>? = applicationContext.javaClass.superclass
                while (true) {
                    if (superClass2 == null || superClass2.name == "android.app.Application") {
                        flag = false
                        break
                    }
                    if (StringHelpers.classNameContains(superClass2, "superClass.name", "Killer")) {
                        break
                    }
                    superClass2 = superClass2.superclass
                }
            }
            // So an app context that fails the FastingApp name check, or whose chain matches
            // "Killer" first, yields an empty string.
            if (flag) return ""

            try {
                return context.packageManager.getPackageInfo(
                    context.packageName,
                    64
                ).signatures[0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
            }
        } catch (ex: java.lang.Exception) {
        }
        return ""
    }

    fun verifySignature(context: Context) {
        try {
            // The slice is 31 characters, the same length as the constant; text shorter than 838
            // characters, including the empty string, throws and is caught below.
            val signature = getSignature(context).substring(807, 838)
            val signatureBytes = signature.toByteArray()
            val signatureBytes2 = "9b800bbca2ee6a8767ac9455845308f".toByteArray()
            // On even milliseconds only a prefix of random length is compared
            if (System.currentTimeMillis() % 2 == 0L) {
                var result = 0x8000000
                // nextInt(31 / 2 = 15) gives 0 to 14, and the loop checks indices 0 through limit,
                // so 1 to 15 leading bytes; with limit 3, bytes 0–3 are compared.
                val limit = bootTime.nextInt(signatureBytes.size / 2)
                var i = 0
                while (true) {
                    if (i > limit) {
                        result = 0x08000000
                        break
                    }
                    if (signatureBytes[i] != signatureBytes2[i]) {
                        result = 0x10
                        break
                    }
                    i++
                }
                // The result keeps the passing value only when the loop runs past limit without a
                // mismatch.
                if (result != 0x08000000) {
                    exitOrHalt()
                }
            } else {
                // On odd milliseconds all 31 bytes must match.
                if (!signatureBytes2.contentEquals(signatureBytes)) {
                    exitOrHalt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exitOrHalt()
        }
    }
}
