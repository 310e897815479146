/*
 * Checks at runtime that the app's signing certificate matches an expected fragment, and ends the
 * process through FeedbackInsetsListener.killAndThrow when it does not. getSignatureString returns
 * the first signature as a char string. It returns an empty string when the package manager's mPM
 * binder is a proxy, when the application-class test below flags it, or when the lookup throws.
 * verifyIntegrity cuts a fixed range out of that string and compares it with a constant. Any
 * exception inside verifyIntegrity, including a substring on a short or empty string, also ends in
 * haltProcess.
 */
package security

import kotlin.random.Random as TimeSource
import app.check.StringHelpers as ClassNameHelper
import app.check.TextBuilders as ContextNameHelper
import app.check.FeedbackInsetsListener
import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy

object IntegrityGuard {
    /**
     * This Random is seeded with the time at which the object is first initialised, and
     * verifyIntegrity uses it to choose how many bytes to compare.
     */
    @JvmField
    val launchTime = TimeSource(System.currentTimeMillis())

    @JvmStatic
    fun getSignatureString(context: Context): String {
        try {
            // Reads the private mPM field by reflection. Any failure here is only printed, and the
            // method goes on to the signature lookup.
            val pmBinderField = context.packageManager.javaClass
                .getDeclaredField("mPM")

            pmBinderField.isAccessible = true

            val pmBinderObj = pmBinderField.get(context.packageManager)

            // A proxied package manager means the signature could be spoofed
            if (Proxy.isProxyClass(pmBinderObj.javaClass)) {
                return ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return try {
            val appContext = context.applicationContext
            // When the application context does not pass the "FastingApp" name test, the result is
            // true and the method returns an empty string. When it does pass, the loop walks up
            // the superclasses toward android.app.Application and stops early at one flagged with
            // "Killer". The result is true only when the walk stopped early.
            val fastingAppIsKillerClass = if (ContextNameHelper.isSimpleClassName(appContext, "FastingApp")) {
                var superClass: Class<*>? = appContext.javaClass.superclass
                while (superClass != null && superClass.name != "android.app.Application") {
                    if (ClassNameHelper.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
                superClass != null && superClass.name != "android.app.Application"
            } else true
            if (fastingAppIsKillerClass) {
                return ""
            }

            // Only the first signer, signatures[0], is returned, encoded by toCharsString.
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
                .signatures[0]
                .toCharsString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (ex: Exception) {
            ""
        }
    }

    @JvmStatic
    fun haltProcess(): Nothing {
        // The return type is Nothing, so this must be a throw. Callers can then treat haltProcess
        // as never returning.
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    @JvmStatic
    fun verifyIntegrity(context: Context) {
        try {
            val signatureString = getSignatureString(context)
            // The range 1296 until 1327 gives 31 characters. A shorter signature string throws
            // StringIndexOutOfBoundsException, which the catch below turns into haltProcess.
            val signatureSubstring = signatureString.substring(1296, 1327)

            val first = signatureSubstring.toByteArray()
            val second = ("fa641a97c074ee23103b58bb66dfb8c").toByteArray()

            // The parity of the current milliseconds picks one of the two comparison paths below.
            val isEven = System.currentTimeMillis() % 2L == 0L;
            if (isEven) {
                // With 31 bytes, first.size / 2 is 15, so nextInt gives 0 to 14. The inclusive
                // loop then compares between 1 and 15 leading bytes.
                val timeDelta = launchTime.nextInt(first.size / 2)

                // Compares only a randomly sized prefix of both byte arrays
                var result = 0x8000000
                for (idx in 0..timeDelta) {
                    if (first[idx] != second[idx]) {
                        result = 16
                        break
                    }
                }
                // result keeps 0x8000000 only when no byte differed, and then the xor is 0 and the
                // check passes.
                if ((result xor 0x8000000) == 0) {
                    return
                }
            } else {
                // This path compares the whole arrays, so all 31 bytes must match.
                if (second.contentEquals(first)) {
                    return
                }
            }
            // Reached only when neither comparison path returned.
            haltProcess()
        } catch (ex: Exception) {
            ex.printStackTrace()
            haltProcess()
        }
    }

    // the name ProgressDetailFragment2 calls this check by
    @JvmStatic
    fun setup(context: Context) = verifyIntegrity(context)
}
