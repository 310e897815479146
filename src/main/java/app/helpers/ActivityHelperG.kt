package app.helpers

import android.content.Context
import app.guard.IntegrityGuard

/** The first of the two checks the fasts page's duration click runs before its add sheet (as the guard pairs elsewhere). */
object ActivityHelperG {
    @JvmStatic
    fun checkBackup(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
