package app.window

import android.content.Context
import app.security.SignatureVerifier

/** The check HasFastingFragment runs on binding, where its twin HasFastingBeforeFragment runs its signature check: [SignatureVerifier.verifySignature]. */
object ActivityWindowHelper {
    @JvmStatic
    fun setup(context: Context) = SignatureVerifier.verifySignature(context)
}
