package integrity

import android.content.Context

/** The signature check GuidePlanNearDoneFragment runs under this name: [IntegrityCheck.verifySignature]. */
object SignatureValidator {
    @JvmStatic
    fun verifySignature(context: Context) = IntegrityCheck.verifySignature(context)
}
