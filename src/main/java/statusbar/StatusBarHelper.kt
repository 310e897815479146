package statusbar

import android.content.Context
import app.guard.IntegrityGuard

/** The second check GuidePersonalPlanActivity runs after its signature check, as app.screen.ScreenHelper does for its twin. */
object StatusBarHelper {
    @JvmStatic
    fun configure(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
