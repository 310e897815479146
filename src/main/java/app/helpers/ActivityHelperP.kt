package app.helpers

import android.content.Context
import app.security.SignatureVerifier

/** The second of the two checks the fasts page's duration click runs: the signature check. */
object ActivityHelperP {
    @JvmStatic
    fun checkPremium(context: Context) = SignatureVerifier.verifySignature(context)
}
