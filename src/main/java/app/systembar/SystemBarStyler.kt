package app.systembar

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks GuideCategoryFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object SystemBarStyler {
    @JvmStatic
    fun apply(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
