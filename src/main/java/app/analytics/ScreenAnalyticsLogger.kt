package app.analytics

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideDailyCalIntakeFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ScreenAnalyticsLogger {
    @JvmStatic
    fun attach(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
