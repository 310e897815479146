package app.screen

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideDailyCalIntakeFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ScreenTracker {
    @JvmStatic
    fun attach(context: Context) = SignatureVerifier.verifySignature(context)
}
