package startup

import android.content.Context
import app.guard.IntegrityGuard

/** The integrity check the explore fasting page runs before its inline signature check (as StartPreparer pairs them). */
object ActivityInitializer {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
