/*
 * Checks at run time that the app's signing certificate matches an embedded fragment and ends the
 * process when it doesn't. getSignature supplies the certificate as a character string, or an
 * empty string on any failure or failed check. verifySignature compares a fixed slice of that
 * string with the constant and calls haltProcess on mismatch or on any exception. launchTime is a
 * shared Random that sets how much of the slice the quick path compares.
 */
package app.signature

import app.check.StringHelpers
import app.check.TextBuilders
import kotlin.random.Random
import kotlin.random.Random as e_2

import android.content.Context
import android.content.pm.PackageManager

import java.lang.reflect.Proxy

object SignatureVerifier {

    @JvmField
    val launchTime: e_2 = Random(System.currentTimeMillis())

    fun haltProcess(): Nothing {
        System.exit(0)
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun getSignature(context: Context): String {
        try {
            // Reads the package manager's private mPM field by reflection. If it holds a dynamic
            // proxy, an empty signature is returned at once. Reflection errors are only logged.
            val mPM = context.packageManager::class.java.getDeclaredField("mPM")
            mPM.isAccessible = true
            if (Proxy.isProxyClass(mPM.get(context.packageManager)::class.java)) {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            context.applicationContext.run {
                var cls: Class<*>? = javaClass
                // Stays true unless the application class is FastingApp and no "Killer" class is in its hierarchy
                var flag = true
                if (TextBuilders.isSimpleClassName(this, "FastingApp")) {
                    var superClass = cls?.superclass
                    while (true) {
                        if (superClass == null || superClass.name == "android.app.Application") {
                            flag = false
                            break
                        }
                        if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
                            break
                        }
                        superClass = superClass.superclass
                    }
                }
                if (flag) {
                    ""
                } else {
                    // Only the first certificate is used. An empty array throws, which the catch
                    // below turns into an empty string.
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures[0].toCharsString()
                }
            }
        } catch (_: PackageManager.NameNotFoundException) {
            ""
        } catch (_: Exception) {
            ""
        }
    }

    fun verifySignature(context: Context) {
        try {
            // substring throws when the signature is shorter than 1778 characters, so the empty
            // string from getSignature always reaches the catch and halts the process.
            val targetString = getSignature(context).substring(1747, 1778).toByteArray()
            val sourceString = "00e300c0603551d13040530030101ff".toByteArray()
            // On even milliseconds only a random prefix is compared: indices 0 through nextInt(15)
            // for these 31 bytes. Otherwise the whole slice must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                var flag = 0x08000000
                for (i in 0..launchTime.nextInt(targetString.size / 2)) {
                    if (targetString[i] != sourceString[i]) {
                        flag = 16
                        break
                    }
                }
                // flag keeps 0x08000000 only when no byte differed. A mismatch sets it to 16, so
                // the xor is nonzero.
                if (flag xor 0x08000000 != 0) {
                    haltProcess()
                }
                return
            }
            if (!targetString.contentEquals(sourceString)) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
