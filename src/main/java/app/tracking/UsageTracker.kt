package app.tracking

import android.content.Context
import app.guard.IntegrityGuard

/** The integrity check the fasts page's start-time edit runs first (its sibling timer click runs the same pair). */
object UsageTracker {
    @JvmStatic
    fun track(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
