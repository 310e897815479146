package promotion

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GoalSpeedFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object PromotionDialogHelper {
    @JvmStatic
    fun observeActiveTrialExpiration(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
