package screen

import android.content.Context
import app.guard.IntegrityGuard

/** The first check FastingFragment2 runs on binding, before its signature check: [IntegrityGuard.verifyIntegrity]. */
object ScreenStyler {
    @JvmStatic
    fun apply(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
