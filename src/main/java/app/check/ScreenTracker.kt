package app.check

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks IntroFragment3 runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ScreenTracker {
    @JvmStatic
    fun observeScreenState(context: Context) = IntegrityGuard.verifyIntegrity(context)

    /** CreateFastRecordDialogActivity's first check of the pair it runs on create (as [observeScreenState]). */
    @JvmStatic
    fun trackScreen(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
