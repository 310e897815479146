package display

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideFragment3 (prepare) and the first ExploreSearchActivity (setUp) run: [IntegrityGuard.verifyIntegrity]. */
object DisplaySetup {
    @JvmStatic
    fun prepare(context: Context) = IntegrityGuard.verifyIntegrity(context)

    @JvmStatic
    fun setUp(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
