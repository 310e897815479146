package detailstyle

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks CategoryDetailFragment runs on binding: [SignatureVerifier.verifySignature]. */
object DetailActivityStyler {
    @JvmStatic
    fun apply(context: Context) = SignatureVerifier.verifySignature(context)
}
