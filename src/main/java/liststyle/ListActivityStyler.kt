package liststyle

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks CategoryListFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ListActivityStyler {
    @JvmStatic
    fun apply(context: Context) = SignatureVerifier.verifySignature(context)
}
