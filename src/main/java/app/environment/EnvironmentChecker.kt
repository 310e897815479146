package app.environment

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks IntroFragment2 runs on binding: [IntegrityGuard.verifyIntegrity]. */
object EnvironmentChecker {
    @JvmStatic
    fun checkEnvironment(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
