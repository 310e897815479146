/*
 * Reads the app's first signing certificate as a character string and calls forceExit when part of
 * it differs from an embedded value. getSignature returns an empty string when the package
 * manager's mPM field holds a dynamic proxy, when the application-class check or the superclass
 * scan flags the app, or when the lookup fails. verifySignature then slices that string, so an
 * empty or short result makes the substring fail and also ends in forceExit. The parity of the
 * current time decides which comparison runs, and startTime, a Random seeded with the load time,
 * picks the prefix length.
 */
package app.integrity8

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource
import java.lang.reflect.Field
import java.lang.reflect.Proxy

public object SignatureVerifier {
    @JvmField
    val startTime: TimeSource = TimeSource(System.currentTimeMillis())

    @JvmStatic
    fun getSignature(context: FragmentActivity): String {
        var signature: String = ""
        try {
            // Reflection reads mPM from the package manager, and a proxy class there returns no
            // signature; reflection errors are only printed, and the checks continue.
            val fPM: Field = context.packageManager.javaClass.getDeclaredField("mPM")
            fPM.setAccessible(true)
            if (Proxy.isProxyClass(fPM.get(context.packageManager)!!.javaClass)) {
                return signature
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                return signature
            }
        }

        try {
            val context1: Context = context.applicationContext
            // Any other application class, or one with "Killer" among its superclasses, yields no signature.
            var isKiller = false
            if (TextBuilders.isSimpleClassName(context1, "FastingApp")) {
                var superClass: Class<*>? = context1.javaClass.superclass
                // The walk stops at android.app.Application itself, so only the classes between
                // the app's class and Application are inspected.
                while (superClass !== null && superClass.name != "android.app.Application") {
                    if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
                        isKiller = true
                        break
                    }
                    superClass = superClass.superclass
                }
            } else {
                isKiller = true
            }

            if (isKiller) {
                return signature
            }

            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                // toCharsString gives the hex form of the first certificate; a missing package
                // leaves the signature empty.
                signature = pi.signatures!![0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                // Ignore
            }
        } catch (e: Exception) {
        }

        return signature
    }

    @JvmStatic
    fun verifySignature(context: FragmentActivity) {
        try {
            val sig: String = getSignature(context)
            // Characters 803 to 833 make a 31-character slice; a signature shorter than 834
            // characters throws here, and the catch below calls forceExit.
            val t: String = sig.substring(803, 834)
            val t1: String = t
            val bytes1: ByteArray = t1.toByteArray(Charsets.UTF_8)

            val t2: String = "ba799b800bbca2ee6a8767ac9455845"
            val bytes2: ByteArray = t2.toByteArray(Charsets.UTF_8)

            val knownTime: Long = System.currentTimeMillis()
            // Even millisecond values take the partial check, and odd ones take the full
            // comparison.
            if (knownTime % 2 == 0L) {
                // Only a prefix of random length is compared here
                val preUpperLimit: Int = (bytes1.size / 2)
                // With 31 bytes, preUpperLimit is 15 and nextInt gives 0 to 14; the inclusive
                // range then compares between 1 and 15 leading bytes.
                val upperLimit: Int = startTime.nextInt(preUpperLimit)

                for (index in 0..upperLimit) {
                    if (bytes1[index] != bytes2[index]) {
                        // forceExit returns Nothing, so the loop never continues past a mismatch.
                        forceExit()
                    }
                }
            } else {
                // contentEquals also compares lengths, so every byte must match.
                if (!bytes2.contentEquals(bytes1)) {
                    forceExit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            forceExit()
        }
    }

    /**
     * Declared to return Nothing: it throws whatever FeedbackInsetsListener.killAndThrow returns,
     * so a call never completes normally.
     */
    @JvmStatic
    fun forceExit(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }
}
