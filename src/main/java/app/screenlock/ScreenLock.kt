package app.screenlock

import android.content.Context
import app.guard.IntegrityGuard

/** The second check GuideIntroOneFragment runs after AppSignatureCheck.setUp: [IntegrityGuard.verifyIntegrity]. */
object ScreenLock {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
