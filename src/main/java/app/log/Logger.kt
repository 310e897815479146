package app.log

import android.content.Context
import app.guard.IntegrityGuard

/** The second signature check OnboardingPageTwoFragment runs after its inline one: [IntegrityGuard.verifyIntegrity]. */
object Logger {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
