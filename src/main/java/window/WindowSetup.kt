package window

import android.content.Context
import app.security.SignatureVerifier

/** The second of the two checks the explore insight page runs on create: [SignatureVerifier.verifySignature]. */
object WindowSetup {
    @JvmStatic
    fun setUp(context: Context) = SignatureVerifier.verifySignature(context)
}
