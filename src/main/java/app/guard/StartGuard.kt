package app.guard

import android.content.Context

/** The signature check run when a fasting plan starts, as the app's IntegrityGuard does it. */
object StartGuard {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
