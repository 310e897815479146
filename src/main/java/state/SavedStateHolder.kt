package state

import android.content.Context
import signaturecheck.AppSignatureCheck

/** The signature check GuidePersonalPlanActivity2 runs where its twin GuidePersonalPlanActivity calls AppSignatureCheck. */
object SavedStateHolder {
    @JvmStatic
    fun attach(context: Context) = AppSignatureCheck.verifySignature(context)
}
