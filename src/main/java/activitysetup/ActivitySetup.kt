package activitysetup

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GoalGuideFragment runs on binding: [SignatureVerifier.verifySignature]. */
object ActivitySetup {
    @JvmStatic
    fun prepare(context: Context) = SignatureVerifier.verifySignature(context)
}
