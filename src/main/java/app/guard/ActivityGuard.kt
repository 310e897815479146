package app.guard

import android.content.Context

/** The signature check the fasting tab and the plan sheet run, as the app's IntegrityGuard does it. */
object ActivityGuard {
    @JvmStatic
    fun check(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
