package app.window

import android.content.Context
import app.guard.IntegrityGuard

/** The second check FastingShowFragment runs after SignatureChecker.verifySignature: [IntegrityGuard.verifyIntegrity]. */
object WindowHelper {
    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
