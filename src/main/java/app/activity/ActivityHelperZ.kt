package app.activity

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GuidePlanFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivityHelperZ {
    @JvmStatic
    fun setup(context: Context) = SignatureVerifier.verifySignature(context)

    // the same check under the name the food search page calls it by
    @JvmStatic
    fun init(context: Context) = setup(context)
}
