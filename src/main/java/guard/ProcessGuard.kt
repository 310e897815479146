package guard

import android.content.Context
import app.guard.IntegrityGuard

/** The signature check FastingIntroFragment runs under this name: [IntegrityGuard.verifyIntegrity]. */
object ProcessGuard {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
