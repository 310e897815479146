package app.activity

import android.app.Activity
import app.guard.IntegrityGuard

/** The second check GuideWelcomeFragment runs after SignatureVerifier.verifyAppSignature: [IntegrityGuard.verifyIntegrity]. */
fun Activity.configure() = IntegrityGuard.verifyIntegrity(this)
