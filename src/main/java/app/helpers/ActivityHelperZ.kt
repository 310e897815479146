package app.helpers

import android.content.Context
import app.guard.IntegrityGuard

/** The check the fasts page's start button runs before its signature check (as app.guard.StartGuard pairs them). */
object ActivityHelperZ {
    @JvmStatic
    fun checkPremium(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
