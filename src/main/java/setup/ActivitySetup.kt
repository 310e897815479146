package setup

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks the explore "view all" page runs on create, after its signature check: [IntegrityGuard.verifyIntegrity]. */
object ActivitySetup {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
