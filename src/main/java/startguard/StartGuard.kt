package startguard

import android.content.Context
import app.security.SignatureVerifier

/** The signature check of the quick plan's start button, as app.security.SignatureVerifier does it. */
object StartGuard {
    @JvmStatic
    fun verify(context: Context) = SignatureVerifier.verifySignature(context)
}
