package texts

import android.content.Context
import app.guard.IntegrityGuard

/** The signature check IntroPageFragment runs first under this name: [IntegrityGuard.verifyIntegrity]. */
object TextsResolver {
    @JvmStatic
    fun init(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
