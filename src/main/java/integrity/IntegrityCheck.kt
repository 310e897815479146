/*
 * Reads the app's signing certificate and stops the app when checks on it fail. getAppSignature
 * returns an empty string if the package manager's internal object is a dynamic proxy or the
 * application class checks fail; otherwise it returns the first signature as text. verifySignature
 * compares a fixed 31-character slice of that text with a constant and calls halt on a mismatch or
 * on any exception. The other members are aliases of these.
 */
package integrity

import kotlin.random.Random as TimeSource
import app.check.StringHelpers.classNameContains
import app.check.TextBuilders.isSimpleClassName as hasClassName
import app.check.FeedbackInsetsListener.Companion.killAndThrow
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Field
import java.lang.reflect.Proxy

/**
 * Integrity Check
 */

object IntegrityCheck {

    /**
     * Seeded with the time this object is first loaded; verifySignature uses it to choose how long
     * a prefix to compare.
     */
    @JvmField
    val timestamp: TimeSource =
        TimeSource(System.currentTimeMillis())

    // the names the explore fasting page's inline check reads them by
    @JvmStatic
    fun getSignature(context: Context): String = getAppSignature(context)

    val timeSource: TimeSource
        get() = timestamp

    @JvmStatic
    fun halt(): Nothing {
        // halt throws whatever killAndThrow returns, and its Nothing type lets callers treat it as
        // never returning.
        throw killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    fun getAppSignature(context: Context): String {
        var signature = ""
        try {
            // If reading this hidden field fails, the error is printed and the remaining checks
            // still run.
            val pmField: Field = context.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val mPM = pmField.get(context.packageManager)

            // Check if it's a dynamic proxy
            val clazz: Class<out Any> = mPM.javaClass
            if (Proxy.isProxyClass(clazz)) return signature
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val applicationContext = context.applicationContext
            // Treated as tampered unless the application class and its superclasses check out
            var foundKiller = true
            // If this test fails, foundKiller stays true and an empty signature is returned.
            // Otherwise the loop walks up the superclasses, stops at android.app.Application or at
            // the first class that classNameContains flags, and marks only that flagged class.
            if (hasClassName(applicationContext, "FastingApp")) {
                var superClass: Class<*>? = applicationContext.javaClass.superclass
                foundKiller = false
                while (superClass != null && superClass.name != "android.app.Application") {
                    if (classNameContains(superClass, "superClass.name", "Killer")) {
                        foundKiller = true
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (foundKiller) return signature

            try {
                // toCharsString gives the certificate as hex text, and only the first signature is
                // used.
                signature =
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                // signature stays empty
            }
        } catch (e: Exception) {
            // signature stays empty
        }
        return signature
    }

    @JvmStatic
    fun verifySignature(context: Context) {
        try {
            // This slice is 31 characters long, the same length as the expected constant. A
            // shorter or empty signature makes substring throw, and the catch below then halts.
            val signature = getAppSignature(context).substring(2784, 2815)
            val signatureBytes = signature.toByteArray(Charsets.UTF_8)

            val expectedSignature = "d0edb976b25385c3d170b9444d0af57"
            val expectedBytes = expectedSignature.toByteArray(Charsets.UTF_8)

            // The parity of the current time chooses between a prefix comparison and a full
            // comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a prefix of random length is compared
                var difference = 0x8000000
                // With 31 bytes, nextInt(15) returns 0 to 14, and the range includes its end, so
                // between 1 and 15 leading bytes are compared.
                for (i in 0..timestamp.nextInt(signatureBytes.size / 2)) {
                    if (signatureBytes[i] != expectedBytes[i]) {
                        difference = 0x10
                        break
                    }
                }
                // A full match leaves difference at 0x8000000, and XOR with the same value gives
                // 0. A mismatch sets it to 0x10, which gives a nonzero result and halts.
                if ((difference xor 0x8000000) != 0) halt()
            } else {
                val sigEqual = expectedBytes.contentEquals(signatureBytes)
                if (!sigEqual) halt()
            }

        } catch (e: Exception) {
            // Any exception, including a signature that is too short, ends in halt.
            e.printStackTrace()
            halt()
        }
    }

    // the spellings ActionClickListener's inline check uses
    @JvmStatic
    fun source(context: Context): String = getAppSignature(context)

    val random: TimeSource
        get() = timestamp

    @JvmStatic
    fun fail(): Nothing = halt()
}
