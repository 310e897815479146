package app.host

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks FastingFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ActivitySetup {
    @JvmStatic
    fun prepare(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
