package app.warmup

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideIntroFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ActivityWarmup {
    @JvmStatic
    fun warmUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
