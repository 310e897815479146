package app.window

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GoalFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivityHelperP {
    @JvmStatic
    fun setup(context: Context) = SignatureVerifier.verifySignature(context)
}
