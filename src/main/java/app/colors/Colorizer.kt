package app.colors

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuideCategoryFragment runs on binding: [SignatureVerifier.verifySignature]. */
object Colorizer {
    @JvmStatic
    fun apply(context: Context) = SignatureVerifier.verifySignature(context)
}
