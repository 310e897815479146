package permissions

import android.content.Context
import app.security.SignatureVerifier

/**
 * First of the two checks at the start of the custom plan's reminder click: the quick plan page runs
 * reminderguard.ReminderGuard (app.security.SignatureVerifier) at the same place; this is that check.
 */
object PermissionHelper {
    @JvmStatic
    fun request(context: Context) = SignatureVerifier.verifySignature(context)
}
