package app.helper

import android.content.Context
import app.guard.IntegrityGuard

/** The first check GuideAltFragment runs on binding, before its signature check: [IntegrityGuard.verifyIntegrity]. */
object ActivityHelper {
    @JvmStatic
    fun setup(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
