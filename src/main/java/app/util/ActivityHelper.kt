package app.util

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks CategoryFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ActivityHelper {
    @JvmStatic
    fun setup(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
