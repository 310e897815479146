package app.ui

import android.content.Context
import app.guard.IntegrityGuard

/** The second check GuidePlanNearDoneFragment runs after SignatureValidator.verifySignature: [IntegrityGuard.verifyIntegrity]. */
object ActivityUtils {
    @JvmStatic
    fun prepare(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
