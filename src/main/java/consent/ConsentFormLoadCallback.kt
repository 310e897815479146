/*
 * Handles a successful UMP consent form load. It stores the form on the ConsentManager so that
 * showConsentForm can display it later. It then marks GdprConsent as loaded and no longer
 * initializing, and reports true to any registered consent callback.
 */
package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
import app.edge.GdprConsent
import app.edge.GdprConsent.FormListener

class ConsentFormLoadCallback(
    val manager: ConsentManager,
    val callback: FormListener
) : OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        manager.consentForm = consentForm
        // getContext must not be null here; if it is, the !! throws after the form is stored but
        // before any GdprConsent flag is set.
        val context = callback.getContext()!!
        GdprConsent.onFormLoaded(context)
        GdprConsent.loadedOnce = true
        GdprConsent.logEvent(context, "gdpr onFormLoaded")
        GdprConsent.isFormLoaded = true
        GdprConsent.initializing = false
        GdprConsent.consentCallback?.onResult(true)
    }
}
