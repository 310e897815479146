package startup

import android.content.Context
import app.security.SignatureVerifier

/** The signature check GuidePlanFragment2 runs under this name: [SignatureVerifier.verifySignature]. */
object StartupChecker {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
