package app.parser

import android.content.Context
import app.guard.IntegrityGuard

/** The signature check OnboardingPageOneFragment runs first under this name: [IntegrityGuard.verifyIntegrity]. */
object DataUrlParser {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
