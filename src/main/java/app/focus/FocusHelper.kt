package app.focus

import android.content.Context
import app.integrity.SignatureGuard

/** The signature check ProgressIntroFragment2 (twin of ProgressIntroFragment) runs under this name: [SignatureGuard.verifySignature]. */
object FocusHelper {
    @JvmStatic
    fun setup(context: Context) = SignatureGuard.verifySignature(context)
}
