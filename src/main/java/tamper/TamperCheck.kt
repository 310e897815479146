package tamper

import android.content.Context
import app.security.SignatureVerifier

/** The signature check of the fasting timer's click, as app.security.SignatureVerifier does it. */
object TamperCheck {
    @JvmStatic
    fun verify(context: Context) = SignatureVerifier.verifySignature(context)
}
