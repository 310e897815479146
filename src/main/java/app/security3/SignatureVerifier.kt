package app.security3

import kotlin.random.Random as TimeSource
import android.content.Context
import android.content.pm.PackageManager
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import app.check.TextBuilders
import java.lang.reflect.Proxy

/**
 * Verifies app signature.
 */
object SignatureVerifier {
    val launchTime = TimeSource(System.currentTimeMillis())

    /**
     * Exits the process; throws if the exit call ever returns.
     */
    fun haltProcess(): Nothing = throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")

    /**
     * Reads the app's first signing certificate.
     * Returns an empty string if the package manager is a dynamic proxy, if the
     * application class is not the expected one or has a "Killer" superclass,
     * or if reading fails.
     * @param context context
     * @return signature string
     */
    fun getSignature(context: Context): String {
        try {
            val pmField = context.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val aClass = pmField.get(context.packageManager).javaClass
            // Simple dynamic proxy check.
            if (Proxy.isProxyClass(aClass)) {
                return ""
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return try {
            val container = context.applicationContext
            var gate = true
            if (StringHelpers.isSimpleClassName(container, "FastingApp")) {
                var superClass: Class<*>? = container.javaClass.superclass
                while (true) {
                    if (superClass == null || superClass.name == "android.app.Application") {
                        gate = false
                        break
                    }
                    if (TextBuilders.classNameContains(superClass, "superClass.name", "Killer")) {
                        break
                    }
                    superClass = superClass.superclass
                }
            }
            if (gate) {
                // Unexpected application class or a "Killer" superclass in its hierarchy.
                return ""
            }
            context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
            ).signatures[0].toCharsString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Verify app signature, make sure it is original.
     * @param context context
     */
    fun verifySignature(context: Context) {
        try {
            val signature = getSignature(context).substring(2085, 2116)
            val sourceBytes = signature.toByteArray()
            val referenceBytes = "2258265d6dab2a8874500d976c62b4f".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compare only the bytes up to an index taken from launchTime.
                val len = sourceBytes.size / 2
                val launchTime = launchTime.nextInt(len)
                for (i in 0..launchTime) {
                    if (sourceBytes[i] != referenceBytes[i]) {
                        haltProcess()
                    }
                }
            } else {
                if (!referenceBytes.contentEquals(sourceBytes)) {
                    haltProcess()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            haltProcess()
        }
    }
}
