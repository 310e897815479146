package app.analytics

import android.content.Context
import app.guard.IntegrityGuard

/** The second signature check IntroPageFragment2 and GuideFragment4 run after their inline one: [IntegrityGuard.verifyIntegrity]. */
object AnalyticsHelper {
    @JvmStatic
    fun track(context: Context) = IntegrityGuard.verifyIntegrity(context)

    @JvmStatic
    fun setup(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
