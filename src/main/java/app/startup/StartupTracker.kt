package app.startup

import android.content.Context
import tamper.TamperCheck

/**
 * The second of the two checks CreateFastRecordDialogActivity runs on create, after app.check.ScreenTracker
 * (IntegrityGuard.verifyIntegrity): the signature check, as the fasting timer's click pairs them.
 */
object StartupTracker {
    @JvmStatic
    fun trackStartup(context: Context) = TamperCheck.verify(context)
}
