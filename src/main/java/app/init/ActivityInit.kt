package app.init

import android.content.Context
import startup.ActivityInitializer

/** The integrity check AnimatedIntroFragment runs next to its signature check (as ActivityInitializer for the explore page). */
object ActivityInit {
    @JvmStatic
    fun start(context: Context) = ActivityInitializer.setUp(context)
}
