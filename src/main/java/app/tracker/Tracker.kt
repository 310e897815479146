package app.tracker

import android.content.Context
import app.guard.IntegrityGuard

/** The signature check ProgressIntroFragment2 (twin of ProgressIntroFragment) runs under this name: [IntegrityGuard.verifyIntegrity]. */
object Tracker {
    @JvmStatic
    fun setup(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
