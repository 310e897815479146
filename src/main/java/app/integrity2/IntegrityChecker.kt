/*
 * Checks at runtime that the app's signing certificate matches a built-in value and ends in
 * exitOrFail when it does not. getAppSignature returns an empty string if the package manager is a
 * proxy, if the application class check rejects the app, or if no signature can be read.
 * verifySignature takes a fixed slice of that string and compares its bytes with a fixed key, and
 * any exception on the way also ends in exitOrFail.
 */
package app.integrity2

import android.content.pm.PackageManager
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.lang.reflect.Proxy
import kotlin.random.Random

/**
 * A Random seeded with the clock when this file's class is initialised.
 */
@JvmField
val clockToken =
    Random(System.currentTimeMillis())

fun exitOrFail(): Nothing {
    // Returns Nothing, so callers need no return after it. It throws whatever killAndThrow
    // returns.
    throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
}

fun getAppSignature(context: BindingActivity<*, *>): String {
    var signature: String = ""

    try {
        val pmClass = context.packageManager.javaClass
        // Reflects into the package manager's "mPM" field. If that fails, the error is only
        // printed and the check goes on.
        val pmField = pmClass.getDeclaredField("mPM")
        pmField.isAccessible = true
        val pmProxy = pmField.get(context.packageManager)
        // A proxied package manager means the signature may be faked
        if (Proxy.isProxyClass(pmProxy.javaClass)) {
            return ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    try {
        val appContext = context.applicationContext
        val className = "FastingApp"
        // The superclass walk runs only when this is true. Otherwise rejected stays true and the
        // function returns an empty string.
        val isSimpleName = TextBuilders.isSimpleClassName(appContext, className)
        // Stays true unless the superclass chain reaches Application without a "Killer" class
        var rejected = true
        if (isSimpleName) {
            var superClass: Class<*>? = appContext.javaClass.superclass
            while (true) {
                if (superClass == null || superClass.name == "android.app.Application") {
                    rejected = false
                    break
                }
                val containsKiller =
                    StringHelpers.classNameContains(superClass, "superClass.name", "Killer")
                if (containsKiller) {
                    break
                }
                // Climbs one level per pass until it reaches null or Application, which accepts,
                // or finds a class matching "Killer", which keeps the rejection.
                superClass = superClass.superclass
            }
        }


        if (rejected) return ""

        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature is used. toCharsString gives its hex text.
            signature = packageInfo.signatures[0].toCharsString()
        } catch (_: PackageManager.NameNotFoundException) {
            // The signature stays empty
        }
    } catch (e: Exception) {
        // The signature stays empty
    }
    return signature
}

fun verifySignature(context: BindingActivity<*, *>) {
    try {
        val signature = getAppSignature(context)
        // This yields 31 characters, the same length as the key. If the signature is shorter than
        // 1051 characters, including the empty string, substring throws and the catch calls
        // exitOrFail.
        val signature1 = signature.substring(1020, 1051)
        val payloadStr = signature1
        val payload: ByteArray = payloadStr.toByteArray()

        val checksumKey: ByteArray = "dbe2c6ed05106ee076195388e5412b1".toByteArray()


        var useNodeA = true
        // Clock parity picks one of two comparisons. Both demand equal length and equal bytes, so
        // the result is the same either way.
        if (System.currentTimeMillis() % 2L != 0L) {
            useNodeA = false
        }

        if (useNodeA) {
            // Compare every byte
            var i = 0
            // If the lengths differ, the loop never runs, matched stays false, and exitOrFail
            // follows.
            var matched = payload.size == checksumKey.size
            while (matched) {
                if (i >= payload.size) {
                    break
                }
                val d1 = payload[i]
                val d2 = checksumKey[i]
                if (d1 != d2) {
                    matched = false
                    break
                }
                i++
            }
            if (!matched) {
                exitOrFail()
            }
            return
        } else {
            val d = checksumKey.contentEquals(payload)
            if (d != true) {
                exitOrFail()
            }
            return
        }

    } catch (e: Exception) {
        e.printStackTrace()
        exitOrFail()
    }
}
