package app.util

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks CategoryFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivityUtils {
    @JvmStatic
    fun setup(context: Context) = SignatureVerifier.verifySignature(context)
}
