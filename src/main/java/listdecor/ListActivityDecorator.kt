package listdecor

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks CategoryListFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object ListActivityDecorator {
    @JvmStatic
    fun apply(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
