package app.launchguard

import android.content.Context
import app.security.SignatureVerifier

/** The signature check ActionClickListener runs under this name: [SignatureVerifier.verifySignature]. */
object LaunchGuard {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
