/*
 * On a successful consent-info update, the form is loaded with a ConsentFormLoadCallback when the
 * manager's consent information reports one available; both other outcomes, a failed load or no
 * form, reach the listener's onFormLoadFailed with a text naming the step, so the listener always
 * hears back one way or another.
 */
package consent

import android.content.Context
import app.edge.GdprConsent.FormListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** After a consent-info update: loads the form when one is available, else reports that there is none. */
class RippleFrameListener(
    private val manager: ConsentManager,
    private val context: Context,
    private val callback: FormListener
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        val information = manager.consentInformation
        // A null consentInformation counts as no form, so the listener is still told.
        if (information != null && information.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(
                context,
                ConsentFormLoadCallback(manager, callback),
                UserMessagingPlatform.OnConsentFormLoadFailureListener { error ->
                    callback.onFormLoadFailed("loadConsentForm " + error.message)
                }
            )
        } else {
            callback.onFormLoadFailed("consent form not available")
        }
    }
}
