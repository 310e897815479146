package app.ripple

import android.content.Context
import app.guard.IntegrityGuard

/** The second of the two checks FastingGuideFragment runs on binding: [IntegrityGuard.verifyIntegrity]. */
object RippleFrameListener {
    @JvmStatic
    fun attach(context: Context) = IntegrityGuard.verifyIntegrity(context)
}
