package app.screen

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GoalFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ScreenHelper {
    @JvmStatic
    fun setup(context: Context) = IntegrityGuard.verifyIntegrity(context)

    // the same check under the name the food search page calls it by
    @JvmStatic
    fun init(context: Context) = setup(context)

    // the same check under the name the custom-food page calls it by
    @JvmStatic
    fun register(context: Context) = setup(context)
}
