package app.power

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideIntroTwoFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object KeepAwake {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
