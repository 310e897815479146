package app.display

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideFragment2 runs on binding: [IntegrityGuard.verifyIntegrity]. */
object DisplayHelper {
    @JvmStatic
    fun expandViewHierarchy(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
