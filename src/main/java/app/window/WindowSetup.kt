package app.window

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks FastingFragment runs on binding: [SignatureVerifier.verifySignature]. */
object WindowSetup {
    @JvmStatic
    fun prepare(context: Context) = SignatureVerifier.verifySignature(context)
}
