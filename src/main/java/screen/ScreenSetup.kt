package screen

import android.content.Context
import app.guard.IntegrityGuard

/**
 * The first of the two checks the explore insight page runs on create: [IntegrityGuard.verifyIntegrity]
 * (each explore page runs the integrity check, then the signature check).
 */
object ScreenSetup {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
