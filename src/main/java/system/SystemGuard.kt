package system

import android.content.Context
import app.security.SignatureVerifier

/** The signature check FastingProgressFragment runs under this name: [SignatureVerifier.verifySignature]. */
object SystemGuard {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
