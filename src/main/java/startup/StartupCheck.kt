package startup

import android.content.Context
import app.security.SignatureVerifier

/** The signature check FoodDetailActivity runs under this name: [SignatureVerifier.verifySignature]. */
object StartupCheck {
    @JvmStatic
    fun check(context: Context) = SignatureVerifier.verifySignature(context)
}
