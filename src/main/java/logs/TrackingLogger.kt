package logs

import androidx.fragment.app.FragmentActivity
import app.security2.SignatureVerifier

/** The signature check the result page runs beside SignatureVerifier.attach (same member name), as that copy does it. */
object TrackingLogger {
    @JvmStatic
    fun attach(activity: FragmentActivity) = SignatureVerifier.verifySignature(activity)
}
