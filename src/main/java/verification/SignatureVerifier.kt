package verification

import android.content.Context

/** The signature check GuideSummaryFragment runs under this name: [app.security.SignatureVerifier.verifySignature]. */
object SignatureVerifier {
    @JvmStatic
    fun verify(context: Context) = app.security.SignatureVerifier.verifySignature(context)
}
