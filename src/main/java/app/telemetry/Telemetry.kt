package app.telemetry

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks IntroPageOneFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object Telemetry {
    @JvmStatic
    fun attach(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
