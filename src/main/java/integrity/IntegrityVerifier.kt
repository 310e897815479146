package integrity

import android.content.Context

/** The signature check HarderWeekendFragment runs under this name: [IntegrityCheck.verifySignature]. */
object IntegrityVerifier {
    @JvmStatic
    fun verify(context: Context) = IntegrityCheck.verifySignature(context)
}
