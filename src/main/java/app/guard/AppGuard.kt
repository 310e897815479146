package app.guard

import android.content.Context

/** The signature check WelcomeFragment2 runs under this name: [IntegrityGuard.verifyIntegrity]. */
object AppGuard {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
