package app.startup

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideIntroFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivityPrimer {
    @JvmStatic
    fun prime(context: Context) = SignatureVerifier.verifySignature(context)
}
