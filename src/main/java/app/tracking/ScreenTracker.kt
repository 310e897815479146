package app.tracking

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideIntroTwoFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ScreenTracker {
    @JvmStatic
    fun setUp(context: Context) = SignatureVerifier.verifySignature(context)
}
