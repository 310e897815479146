package window

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideFragment3 runs on binding: [SignatureVerifier.verifySignature]. */
object ScreenSetup {
    @JvmStatic
    fun prepare(context: Context) = SignatureVerifier.verifySignature(context)
}
