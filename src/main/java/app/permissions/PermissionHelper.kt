package app.permissions

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks IntroPageOneFragment runs on binding: [SignatureVerifier.verifySignature]. */
object PermissionHelper {
    @JvmStatic
    fun attach(context: Context) = SignatureVerifier.verifySignature(context)
}
