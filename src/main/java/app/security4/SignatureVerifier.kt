/*
 * Checks at runtime that the app still carries its expected signing signature, and ends the
 * process if it does not. getAppSignature first checks whether the package manager's internal
 * binder field has been replaced by a dynamic proxy, then checks the application class and its
 * superclasses, and only then reads the first signing certificate as a character string. Any of
 * these checks returns an empty string when it trips. verifyAppSignature compares a fixed slice of
 * that string against a stored value. Any mismatch or exception calls exitProcess.
 */
package app.security4

import kotlin.random.Random as TimeSource
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.check.StringHelpers
import app.check.TextBuilders
import java.lang.reflect.Proxy
import java.util.Arrays
import kotlin.system.exitProcess

object SignatureVerifier {
    /**
     * Seeded once with the clock when the object initializes, and used only to pick how many
     * leading bytes the quick comparison checks.
     */
    private val timeSource = TimeSource(System.currentTimeMillis())

    private fun haltProcess() {
        exitProcess(0)
    }

    // 如果万一破解，签名过了, Hook了PackageManager
    fun getAppSignature(context: FragmentActivity): String {
        var appSignature = ""
        try {
            // Reads the private mPM field by reflection. If the field is missing or cannot be
            // read, the exception is printed and the method carries on to the later checks.
            val mPMField = context.packageManager.javaClass.getDeclaredField("mPM")
            mPMField.isAccessible = true
            val mPM = mPMField.get(context.packageManager)
            // A proxy class here means package manager calls are being intercepted, so no
            // signature is returned.
            if (Proxy.isProxyClass(mPM.javaClass)) return ""
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ignored: Exception) {
                return appSignature
            }
        }
        try {
            // The signature is read only when TextBuilders.isSimpleClassName accepts the
            // application context with this name. Otherwise the else branch returns an empty
            // string.
            if (TextBuilders.isSimpleClassName(context.applicationContext,
                    "FastingApp")
            ) {
                var isKiller = false
                var superClass: Class<*>? = context.applicationContext.javaClass.superclass
                // Walks up from the application's direct superclass, stopping at
                // android.app.Application or at the top of the chain. The walk stops early at the
                // first class that StringHelpers.classNameContains flags.
                while (superClass != null && superClass.name != "android.app.Application") {
                    if (StringHelpers.classNameContains(superClass, "superClass.name", "Killer")) {
                        isKiller = true
                        break
                    }
                    superClass = superClass.superclass
                }
                if (isKiller) return ""
            } else {
                return ""
            }
            try {
                @Suppress("DEPRECATION")
                val packageInfo =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    )

                // Uses only the first entry of the signatures array. A NameNotFoundException
                // leaves the result as an empty string.
                appSignature = packageInfo.signatures[0].toCharsString()
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        } catch (ignored: Exception) {
        }
        return appSignature
    }

    // 如果签名不对，直接杀死进程，直接失败
    fun verifyAppSignature(context: FragmentActivity) {
        try {
            // Takes the 31 characters at indices 1229 to 1259. An empty or shorter signature makes
            // substring throw, which reaches the catch below and halts the process.
            val appSignature = getAppSignature(context).substring(1229, 1260)
            val sign = appSignature.toByteArray(Charsets.UTF_8)
            val p = "392e6b55d028c469052ee3eaa6b8a62".toByteArray(Charsets.UTF_8)


            // Even and odd clock milliseconds choose between a partial prefix check and a full
            // comparison.
            val nativeFlag = System.currentTimeMillis() % 2 == 0L
            var res = false
            if (nativeFlag) {
                res = true
                // nextInt(n) returns 0 to n-1, and the loop includes its end. With 31 bytes, n is
                // 15, so between 1 and 15 leading bytes are compared.
                val loop = timeSource.nextInt(sign.size / 2)
                for (i in 0..loop) {
                    if (sign[i] != p[i]) {
                        res = false
                        break
                    }
                }
            } else {
                // A full check that also requires both arrays to have the same length.
                res =
                    Arrays.equals(p, sign)
            }

            if (!res) {
                haltProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
