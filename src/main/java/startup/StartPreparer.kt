package startup

import android.content.Context
import app.security.SignatureVerifier

/**
 * The signature check at the start of the custom plan's start click: the quick plan page runs
 * startguard.StartGuard (app.security.SignatureVerifier) at the same place; this is that check.
 */
object StartPreparer {
    @JvmStatic
    fun prepare(context: Context) = SignatureVerifier.verifySignature(context)
}
