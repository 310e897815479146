package app.helper

import android.content.Context
import app.guard.IntegrityGuard

/** The second check GuideFragment runs after its signature check: [IntegrityGuard.verifyIntegrity]. */
object ActivityHelperG {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
