package signature

import android.content.Context

/** The signature check GuideIntroFragment2 runs under this name: [app.signature.SignatureVerifier.verifySignature]. */
object SignatureVerifier {
    @JvmStatic
    fun verify(context: Context) = app.signature.SignatureVerifier.verifySignature(context)
}
