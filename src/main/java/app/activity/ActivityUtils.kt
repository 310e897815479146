package app.activity

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks FastingGuideFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivityUtils {
    @JvmStatic
    fun setupWindow(context: Context) = SignatureVerifier.verifySignature(context)
}
