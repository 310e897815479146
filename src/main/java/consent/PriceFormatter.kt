package consent

import android.content.Context
import app.edge.GdprConsent.FormListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** A failed consent-info update: the listener is told, with the error's text. */
class PriceFormatter(
    private val context: Context,
    private val callback: FormListener
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback.onFormLoadFailed("requestConsentInfoUpdate " + formError.errorCode + " " + formError.message)
    }
}
