package app.window

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideFragment2 runs on binding: [SignatureVerifier.verifySignature]. */
object WindowGuard {
    @JvmStatic
    fun enableLayoutFlags(context: Context) = SignatureVerifier.verifySignature(context)
}
