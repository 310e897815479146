package detaildecor

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks CategoryDetailFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object DetailActivityDecorator {
    @JvmStatic
    fun apply(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
