package app.security

import android.content.Context

/** The signature check the premium page's close action runs under this name: [SignatureVerifier.verifySignature]. */
object IntegrityChecker {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
