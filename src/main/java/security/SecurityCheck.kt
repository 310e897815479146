package security

import android.content.Context

/** The signature check of the quick-fast start page, as security.IntegrityGuard does it. */
object SecurityCheck {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
