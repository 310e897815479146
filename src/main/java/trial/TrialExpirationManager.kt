package trial

import android.content.Context
import app.security.SignatureVerifier

/** The first of the two checks GoalSpeedFragment runs on binding: [SignatureVerifier.verifySignature]. */
object TrialExpirationManager {
    @JvmStatic
    fun checkPermissions(context: Context) = SignatureVerifier.verifySignature(context)
}
