package app.search

import android.content.Context
import app.security3.SignatureVerifier

/** The signature check ProgressDetailFragment2 (twin of ProgressDetailFragment) runs under this name: [SignatureVerifier.verifySignature]. */
object SearchTracker {
    @JvmStatic
    fun setup(context: Context) = SignatureVerifier.verifySignature(context)
}
