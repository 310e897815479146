package app.guide

import android.content.Context
import signaturecheck.AppSignatureCheck

// The names GuideIntroOneFragment (setUp) and GuideIntroFragment2 (check) call AppSignatureCheck's one check by.
internal fun AppSignatureCheck.setUp(context: Context) = verifySignature(context)

internal fun AppSignatureCheck.check(context: Context) = verifySignature(context)
