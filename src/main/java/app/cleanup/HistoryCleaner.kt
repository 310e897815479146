package app.cleanup

import android.content.Context
import app.guard.IntegrityGuard

/**
 * The check FastingPlanManager.reset runs right after its signature check: like the other guards beside the plan
 * engine (StartGuard on start), it is the app's integrity check.
 */
object HistoryCleaner {
    @JvmStatic
    fun clearLocalHistory(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
