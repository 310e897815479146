/*
 * Checks at run time that the app's signing signature matches an embedded value and stops the
 * process through haltVm when it does not. getAppSignature first looks for a dynamic proxy in the
 * package manager's mPM field and then walks the application object's class chain. It reads the
 * first signature as text only after both checks pass. verifyIntegrity compares a 31-character
 * slice of that text with the embedded string and halts on any mismatch or exception.
 */
package app.guard

import android.content.Context
import android.content.pm.PackageManager
import app.check.TextBuilders as ClassNameChecks
import app.check.FeedbackInsetsListener
import app.check.StringHelpers
import kotlin.random.Random as TimeSource
import java.lang.reflect.Proxy

object IntegrityGuard {
    /**
     * Seeded once with the time the object is first initialised; verifyIntegrity draws from it to
     * choose how many leading bytes to compare.
     */
    val launchStamp: TimeSource = TimeSource(System.currentTimeMillis());

    /**
     * Declared as Nothing so callers can use it where a value is expected; it throws whatever
     * killAndThrow returns, so control never falls through.
     */
    fun haltVm(): Nothing =
        throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.");

    // Returns the first signing signature, or an empty string when the package manager is proxied
    // or the application class is not the expected one.
    fun getAppSignature(context: Context): String {
        var r = "";
        // A failed reflective lookup, such as a missing mPM field, is only printed, and the class
        // checks below still run.
        try {
            val field = (context.packageManager).javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            val proxy = field.get(context.packageManager)
            if (Proxy.isProxyClass(proxy.javaClass)) {
                return r
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var kill = false;
        try {
            val applicationContext = context.applicationContext
            // kill becomes true when isSimpleClassName returns false, or when the superclass walk
            // breaks early because classNameContains matched.
            kill = ClassNameChecks.isSimpleClassName(applicationContext, "FastingApp").let {
                if (!it) {
                    true
                } else {
                    var clazz: Class<*>? = applicationContext.javaClass.superclass
                    while (clazz != null && clazz.name != "android.app.Application") {
                        if (StringHelpers.classNameContains(
                                clazz,
                                "superClass.name",
                                "Killer"
                            )
                        ) {
                            break
                        }
                        clazz = clazz.superclass
                    }
                    // A non-null class other than Application means the loop broke early; reaching
                    // Application or running out of superclasses gives false.
                    clazz != null && clazz.name != "android.app.Application"
                }
            }

            if (kill)
                return r
            var ppi = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            var sigs = ppi.signatures
            // Only the first signature is used; an empty array throws here, the exception is
            // swallowed below, and r stays empty.
            r = sigs[0].toCharsString()
        } catch (ignored: PackageManager.NameNotFoundException) {
        } catch (ignored: Exception) {
        }

        return r
    }

    fun verifyIntegrity(context: Context) {
        try {
            // substring throws for any signature shorter than 2637 characters, which sends control
            // to the catch and halts.
            val signatureBytes = getAppSignature(context).substring(2606, 2637).toByteArray()
            val expectedBytes = "be46cc40e5545930d054ef0631b68c9".toByteArray()
            // The parity of the current millisecond picks the mode: even times compare a prefix,
            // odd times compare all 31 bytes.
            if (System.currentTimeMillis() % 2 == 0.toLong()) {
                // The range runs from 0 up to a random bound below size/2, inclusive; with 31
                // bytes, size/2 is 15, so 1 to 15 bytes are compared.
                for (i in 0..launchStamp.nextInt(signatureBytes.size / 2)) {
                    if (signatureBytes[i] != expectedBytes[i]) {
                        haltVm()
                    }
                }
            } else if (expectedBytes.contentEquals(signatureBytes))
                return
            else haltVm()

        } catch (e: Exception) {
            e.printStackTrace()
            haltVm()
        }
    }
}
