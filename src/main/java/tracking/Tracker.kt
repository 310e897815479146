package tracking

import androidx.fragment.app.FragmentActivity
import app.security2.SignatureVerifier

/**
 * The signature check the result page and the guide summary run beside SignatureVerifier.attach /
 * verification.SignatureVerifier.verify (same call shape), as the app.security2 copy does it.
 */
object Tracker {
    @JvmStatic
    fun attach(activity: FragmentActivity) = SignatureVerifier.verifySignature(activity)

    @JvmStatic
    fun track(activity: FragmentActivity) = SignatureVerifier.verifySignature(activity)
}
