/*
 * Checks that the installed package still carries the expected signing certificate.
 * getAppSignature returns the first signature as a character string, or an empty string when the
 * package manager or application class fails its checks. verifySignature compares a 31-character
 * slice of that string with a constant and calls halt on a mismatch or on any exception.
 */
package app.integrity6

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource
import java.lang.reflect.Proxy
import java.util.Arrays

object IntegrityGuard {

    @JvmField
    val startTime: TimeSource = TimeSource(System.currentTimeMillis())

    @JvmStatic
    fun getAppSignature(context: FragmentActivity): String {
        var result = ""
        try {
            val mPM = context.packageManager.javaClass.getDeclaredField("mPM")
            mPM.isAccessible = true
            val mPMObj = mPM.get(context.packageManager)
            // A proxied package manager means the signature lookup may be hooked
            if (Proxy.isProxyClass(mPMObj.javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val app = context.applicationContext
            // The signature is only read when the application class is ours and
            // no superclass up to android.app.Application looks like a hook
            var isSuspicious = true
            if (TextBuilders.isSimpleClassName(app, "FastingApp")) {
                // The walk starts at the direct superclass. It ends with isSuspicious false at
                // android.app.Application or at the top of the chain. A class matched by
                // classNameContains before that leaves isSuspicious true.
                var sup: Class<*>? = app.javaClass.superclass
                while (true) {
                    if (sup == null || sup.name == "android.app.Application") {
                        isSuspicious = false
                        break
                    }
                    if (StringHelpers.classNameContains(sup, "superClass.name", "Killer")) {
                        break
                    }
                    sup = sup.superclass
                }
            }
            if (isSuspicious) {
                return ""
            }
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signs = packageInfo.signatures
            result = signs!![0].toCharsString()
        } catch (e: PackageManager.NameNotFoundException) {
            return result
        } catch (e: Exception) {
            return result
        }
        return result
    }

    @JvmStatic
    fun verifySignature(context: FragmentActivity) {
        try {
            val sign = getAppSignature(context)
            // Characters 693 to 723, 31 in all, the same length as sign2. A signature shorter than
            // 724 characters, including the empty string from failed checks, makes substring
            // throw, and the catch below halts.
            val signBytes: ByteArray = sign.substring(693,724).toByteArray(Charsets.UTF_8)
            val sign2 = "2020a0282020100b5079e84bd375b21"
            val sign2Bytes: ByteArray = sign2.toByteArray(Charsets.UTF_8)

            // Randomly checks either a prefix or the whole signature fragment
            if (System.currentTimeMillis() % 2 == 0L) {
                // signBytes.size / 2 is 15, so nextInt returns 0 to 14 and the inclusive range
                // compares bytes 0 through that index. For example, a return of 3 compares only
                // bytes 0 to 3.
                for (i in 0..startTime.nextInt(signBytes.size / 2)) {
                    if (signBytes[i] != sign2Bytes[i]) {
                        halt()
                        return
                    }
                }
            } else {
                if (!Arrays.equals(sign2Bytes, signBytes)) {
                    halt()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            halt()
        }
    }

    @JvmStatic
    fun halt() {
        // halt never returns normally; it throws whatever FeedbackInsetsListener.killAndThrow
        // hands back.
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }
}
