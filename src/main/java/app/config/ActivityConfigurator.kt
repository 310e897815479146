package app.config

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuidePlanFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ActivityConfigurator {
    @JvmStatic
    fun configure(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
