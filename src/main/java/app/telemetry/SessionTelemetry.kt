package app.telemetry

import android.content.Context
import app.guard.IntegrityGuard

/** The first of the two checks IntroPageTwoFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object SessionTelemetry {
    @JvmStatic
    fun attach(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
