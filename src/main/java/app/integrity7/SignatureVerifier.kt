/*
 * Checks at runtime that the app is signed with the expected certificate, and stops the process if
 * it is not. verifySignature gets the signing certificate string from getSignature and cuts a
 * fixed 31-character slice from it. It compares the bytes of that slice with a stored value,
 * either in full or over a random-length prefix, depending on whether the current time in
 * milliseconds is odd or even. getSignature returns an empty string when the package manager
 * binder is a dynamic proxy or when the application class fails the ancestry check. An empty
 * string makes the slice throw, so every failure path ends in haltProcess.
 */
package app.integrity7

import kotlin.random.Random as e_2
import kotlin.random.Random as d_2
import android.content.Context
import android.content.pm.PackageManager
import app.check.StringHelpers as ClassChecks
import app.check.TextBuilders as ContextChecks
import app.check.FeedbackInsetsListener
import java.lang.reflect.Proxy
import kotlin.text.Charsets

class SignatureVerifier {

    companion object {

        @JvmField
        val launchTime: e_2 = d_2(System.currentTimeMillis())

        @JvmStatic
        fun verifySignature(context: Context) {
            try {
                val signature = getSignature(context)
                // An empty or too-short signature throws StringIndexOutOfBoundsException here, and
                // the catch below turns that into a halt.
                val slicedSignature = signature.substring(1544, 1575)
                val signatureBytes = slicedSignature.toByteArray(Charsets.UTF_8)
                val knownSignatureBytes = "1c7fb4743ae0ba111d0bc7215099eb3".toByteArray(Charsets.UTF_8)
                val isEvenTime = System.currentTimeMillis().rem(2) == 0L
                if (!isEvenTime) {
                    if (!knownSignatureBytes.contentEquals(signatureBytes)) {
                        haltProcess()
                    }
                    return
                } else {
                    // Compare only a randomly sized prefix of the signature
                    var matches = true
                    // For the 31-byte slice, nextInt(15) yields 0 to 14, and the inclusive range
                    // then checks between 1 and 15 leading bytes.
                    for (index in 0..launchTime.nextInt(signatureBytes.size / 2)) {
                        if (signatureBytes[index] != knownSignatureBytes[index]) {
                            matches = false
                            break
                        }
                    }
                    if (!matches) {
                        haltProcess()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                haltProcess()
            }
        }

        @JvmStatic
        fun getSignature(context: Context): String {
            var signature = ""
            try {
                // A proxied package manager service means the signature may be spoofed
                val pm: PackageManager = context.packageManager
                // Reads the hidden mPM field by reflection; if the field is missing, the exception
                // is only printed and the application-class check still runs.
                val field = pm.javaClass.getDeclaredField("mPM")
                field.isAccessible = true
                val pmProxy = field[pm]
                if (Proxy.isProxyClass(pmProxy.javaClass)) {
                    return signature
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val application = context.applicationContext
                var isApplicationBlocked = true

                // The application class must be the expected one and must not extend a "Killer" class
                if (ContextChecks.isSimpleClassName(application, "FastingApp")) {
                    var superClass: Class<*>? = application.javaClass.superclass
                    var stop = false
                    while (!stop) {
                        // Reaching android.app.Application or the top of the hierarchy clears the
                        // block, while a classNameContains match stops the walk with the block
                        // still set.
                        if (superClass == null || superClass.name == "android.app.Application") {
                            isApplicationBlocked = false
                            stop = true
                        } else if (ClassChecks.classNameContains(
                                superClass,
                                "superClass.name",
                                "Killer"
                            )
                        ) {
                            stop = true
                        } else {
                            superClass =
                                superClass.superclass
                        }
                    }
                }


                if (isApplicationBlocked) return signature

                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                // Only the first signer is used, and any lookup failure leaves the empty string in
                // place.
                signature = packageInfo.signatures[0].toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                // skip exception
            } catch (e: Exception) {
                // skip exception
            }
            return signature
        }

        @JvmStatic
        fun haltProcess(): Nothing {
            throw FeedbackInsetsListener.killAndThrow(0, "System.exit returned normally, while it was supposed to halt JVM.")
        }

        // the name FastingProgressFragment calls the check by
        @JvmStatic
        fun check(context: Context) = verifySignature(context)
    }
}
