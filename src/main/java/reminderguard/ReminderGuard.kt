package reminderguard

import android.content.Context
import app.security.SignatureVerifier

/** The signature check of the quick plan's reminder button, as app.security.SignatureVerifier does it. */
object ReminderGuard {
    @JvmStatic
    fun verify(context: Context) = SignatureVerifier.verifySignature(context)
}
