/*
 * Compares a 31-character slice of the app's signing certificate string with an embedded constant
 * and exits the process when they differ. getSignature works from any Context and returns an empty
 * string if the package manager's mPM object is a proxy, if the application class has an
 * unexpected name, or if it has an ancestor whose name contains "Killer". verifySignature then
 * checks either the whole slice or a random-length prefix, depending on whether the current
 * millisecond is even.
 */
package signaturecheck

import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random as d_2
import kotlin.random.Random as e_2
import java.lang.reflect.Proxy
import kotlin.system.exitProcess

internal object AppSignatureCheck {
    /**
     * The generator is seeded with the time at first use of the object and only decides how many
     * leading bytes to compare.
     */
    private val launchStamp: e_2 = d_2(System.currentTimeMillis())
    private fun exitApp(): Nothing = exitProcess(0)

    private fun Context.getSignature(): String { return try {
        try {
            val pm = packageManager
            val mPmField = pm.javaClass.getDeclaredField("mPM")
            mPmField.isAccessible = true
            val mProxy = mPmField.get(pm)
            val isProxy = Proxy.isProxyClass(mProxy.javaClass)
            if (isProxy) return ""
        } catch (e: Exception) {
            // A failed reflective lookup is only logged, and the class-name test still decides the
            // result.
            e.printStackTrace()
        }
        try {
            val app = applicationContext
            // Only the expected application class without a "Killer" ancestor yields the signature
            if (app.javaClass.simpleName == "FastingApp") {
                var isKiller = false
                var superClass: Class<*>? = app::class.java.superclass
                while (superClass != null && superClass.name != "android.app.Application") {
                    if (superClass.name.contains("Killer")) {
                        isKiller = true
                        break
                    }
                    // The walk stops at android.app.Application or at the top of the hierarchy, so
                    // only classes between the app class and Application are checked.
                    superClass = superClass.superclass
                }
                if (isKiller) return ""
            } else {
                return ""
            }
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            ).signatures[0].toCharsString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    } catch (e: Exception) {
        ""
    } }


    /**
     * The constant is 31 characters long, matching the 2752 − 2721 = 31 characters cut from the
     * signature.
     */
    private const val sSLAIJC =
        "1c2d06d369f02fd82efad91d42eff16"

    fun verifySignature(context: Context) {
        try {
            val signature = context.getSignature()
                .substring(2721, 2752)
                .toByteArray()
            val sample = sSLAIJC.toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // For the 31-byte slice this gives an offset from 0 to 14, so between 1 and 15
                // leading bytes are compared.
                val offset = launchStamp.nextInt(signature.size / 2)
                // Stays 1 shl 27 only when the checked prefix matches
                var match = 1 shl 27
                for (i in 0..offset) {
                    if (signature[i] != sample[i]) {
                        match = 1 shl 4
                        break
                    }
                }
                (match xor (1 shl 27))
                    .takeIf { it != 0 }
                    ?.let { exitApp() }
            } else if (!sample.contentEquals(signature)) exitApp()
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty signature string makes substring throw, so that case also ends here.
            exitApp()
        }
    }
}
