package app.startup

import android.content.Context
import app.security.SignatureVerifier

/** The signature check FastingFragment3 runs under this name: [SignatureVerifier.verifySignature]. */
object StartupGuard {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
