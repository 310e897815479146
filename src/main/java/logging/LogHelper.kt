package logging

import android.content.Context
import app.guard.IntegrityGuard

/**
 * Second of the two checks at the start of the custom plan's reminder click: the quick plan page runs
 * app.guard.IntegrityGuard.verifyIntegrity at the same place; this is that check.
 */
object LogHelper {
    @JvmStatic
    fun log(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
