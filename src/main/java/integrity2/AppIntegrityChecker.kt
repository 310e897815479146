/*
 * Checks at runtime that the app is still in its expected form, and halts otherwise.
 * getAppSignature returns the first signing certificate as a hex string. It returns an empty
 * string instead when the package manager is a proxy, when the application class fails the class
 * checks, or when the lookup fails. verifySignature compares a fixed slice of that string with an
 * expected value and calls haltProcess on a mismatch or on any exception. launchTime is a
 * kotlin.random.Random seeded from the clock when the object loads, and it picks a prefix length
 * for the check.
 */
package integrity2

import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random as TimeSource

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature

import java.lang.reflect.Proxy

object AppIntegrityChecker {

    val launchTime: TimeSource = TimeSource(System.currentTimeMillis())

    /**
     * Always throws, so its Nothing type tells callers that execution never continues past it.
     */
    fun haltProcess(): Nothing {
        throw FeedbackInsetsListener.killAndThrow(
            0,
            "System.exit returned normally, while it was supposed to halt JVM."
        )
    }

    fun getAppSignature(context: Context): String {
        try {
            // A proxied package manager yields no signature
            try {
                // Reads the private mPM field by reflection; if the reflection fails, the
                // exception is printed and this check is skipped.
                val mPM =
                    context.packageManager.javaClass.getDeclaredField("mPM")
                mPM.isAccessible = true
                if (Proxy.isProxyClass(mPM.get(context.packageManager).javaClass)) {
                    return ""
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            // The application class must be FastingApp and none of its superclasses may match "Killer"
            val context1 = context.applicationContext
            val isHook = if (TextBuilders.isSimpleClassName(context1, "FastingApp")) {
                var localClass: Class<*>? = context1.javaClass.superclass
                var found = false
                // The walk starts at the application class's superclass and stops at
                // android.app.Application, so for App -> Base -> Application only Base is checked.
                while (localClass != null && localClass.name != "android.app.Application") {
                    if (StringHelpers.classNameContains(localClass, "superClass.name", "Killer")) {
                        found = true
                        break
                    }
                    localClass = localClass.superclass
                }
                found
            } else {
                // An application class that fails the simple-name test counts as hooked, which
                // gives the empty string.
                true
            }
            if (isHook) {
                return ""
            }
            try {
                // GET_SIGNATURES is requested and only the first certificate is used.
                val signature: Signature =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures[0]
                return signature.toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
            }
        } catch (e: java.lang.Exception) {
        }
        // Reached after NameNotFoundException or any other exception, so a failed lookup looks the
        // same as a failed check.
        return ""
    }

    fun verifySignature(context: Context) {
        try {
            // This gives a 31-character slice. A signature shorter than 1012 characters, including
            // the empty string, throws here, and the method ends in haltProcess.
            val appSignature = getAppSignature(context).substring(981, 1012)
            val sigBytes = appSignature.toByteArray()
            val byteAnswer = "0853212f8533ad0db4aa73e3f07b448".toByteArray()
            // On even milliseconds only a random-length prefix is compared
            if (System.currentTimeMillis() % 2 == 0L) {
                var isMismatch = false
                // The range is inclusive and nextInt(31 / 2) gives 0 to 14, so between 1 and 15
                // leading bytes are compared.
                for (i in 0..launchTime.nextInt(sigBytes.size / 2)) {
                    if (sigBytes[i] != byteAnswer[i]) {
                        isMismatch = true
                        break
                    }
                }
                // isMismatch xor true equals !isMismatch, so a matching prefix returns without the
                // full comparison.
                if (isMismatch xor true)
                    return
            }
            // Otherwise every byte must match for the method to return.
            if (byteAnswer.contentEquals(sigBytes))
                return
        }
        catch (e: Exception) {
            // Exceptions are printed and then fall through to haltProcess.
            e.printStackTrace()
        }
        haltProcess()
    }
}
