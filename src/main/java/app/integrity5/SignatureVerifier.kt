/*
 * Checks at runtime that the app's package manager, application class and signing signature look
 * as expected, and ends the process when they do not. getSignature first uses reflection to test
 * whether the package manager's inner mPM object is a proxy. It then walks the application class's
 * superclass chain, and only after that fetches the first signature as hex characters.
 * verifySignature cuts a fixed slice from that string and compares it with a constant, calling
 * killSelf on a mismatch or on any exception.
 */
package app.integrity5

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import app.check.StringHelpers as ClassNames
import app.check.FeedbackInsetsListener
import app.check.TextBuilders as InstanceNames
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import kotlin.random.Random

/**
 * @see Context.getPackageManager
 */
object SignatureVerifier {
    /**
     * Seeded from the clock once, when the object is first used. verifySignature draws the length
     * of its partial comparison from it.
     */
    val bar = Random(System.currentTimeMillis())

    /**
     * The Nothing return type lets callers treat this as never returning. It throws whatever
     * FeedbackInsetsListener.killAndThrow returns.
     */
    fun killSelf(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    /**
     * Retrieving app signature via reflection
     * @param context Context to read the signature from
     * @return app signature as hex characters, or an empty string
     */
    @SuppressLint("PrivateApi")

    fun getSignature(context: Context): String {
        // Stays empty unless every check passes and the package lookup succeeds, so callers get an
        // empty string rather than an exception.
        var signature = ""
        try {
            val field: Field = context
                    .getPackageManager()
                    .javaClass
                    .getDeclaredField("mPM")
            field.isAccessible = true
            // A proxied package manager means the signature may be faked
            if (Proxy.isProxyClass(field.get(context.getPackageManager()).javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            // A failure in this reflective step is only printed, and the method goes on to the
            // application class check.
            e.printStackTrace()
        }
        try {
            val foo: Context = context.applicationContext
            // Rejected unless the application class matches and no superclass below Application is a killer class
            var rejected = true
            if (InstanceNames.isSimpleClassName(foo, "FastingApp")) {
                var superclass: Class<*>? = foo.javaClass.superclass
                // If the application class extends android.app.Application directly, the first
                // pass sees Application and accepts.
                while (true) {
                    if (superclass == null || superclass.name == "android.app.Application") {
                        rejected = false
                        break
                    }
                    if (ClassNames.classNameContains(superclass, "superClass.name", "Killer")) {
                        break
                    }
                    superclass = superclass.superclass
                }
            }
            if (rejected) {
                return ""
            }
            try {
                // Indexing 0 throws on an empty signature array. That, like any other failure
                // here, is caught outside and leaves the signature empty.
                signature = context
                        .packageManager
                        .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                        .signatures[0].toCharsString()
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
            val signature = getSignature(context)
            // Takes characters 78 through 108, which is 31 characters, the same length as the
            // constant. An empty or shorter signature throws here, and the catch turns that into
            // killSelf.
            val substring = signature.substring(78, 109).toByteArray()
            val unspecified = "092a864886f70d01010b05003074310".toByteArray()
            // Randomly compares either a random-length prefix or the whole slice
            if (System.currentTimeMillis() % 2L == 0L) {
                val bytes = substring.size / 2
                // bytes is 15 for the 31-byte slice, so bar1 is between 0 and 14. The loop then
                // compares indices 0 through bar1, which is 1 to 15 leading characters.
                val bar1 = bar.nextInt(bytes)
                var isSameSignature: Int
                var checkValue = 0

                while (true) {
                    if (checkValue > bar1) {
                        isSameSignature = 0x8000000
                        break
                    }
                    val element1 = substring[checkValue]
                    val element2 = unspecified[checkValue]
                    if (element1 != element2) {
                        isSameSignature = 16
                        break
                    }
                    checkValue++
                }

                // 0x8000000 marks a matching prefix and 16 marks a mismatch. The xor is nonzero
                // only for 16.
                if ((isSameSignature xor 0x8000000) != 0) {
                    killSelf()
                }
            } else if (!unspecified.contentEquals(substring)) {
                killSelf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from a too-short signature, ends the process rather
            // than letting the check pass.
            killSelf()
        }

    }

}
