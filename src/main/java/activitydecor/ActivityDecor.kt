package activitydecor

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GoalGuideFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ActivityDecor {
    @JvmStatic
    fun apply(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
