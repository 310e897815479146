/*
 * Runs the UMP consent flow in two steps. init asks for a consent info update and passes
 * RippleFrameListener and PriceFormatter as its success and failure listeners. showConsentForm
 * later shows the form stored on this manager. The state is held on a lazily created singleton.
 * After a form is dismissed without error while a listener is registered, the singleton's fields
 * are cleared and instance is set to null, so the next getInstance builds a new manager.
 * Exceptions in either step are logged and reported through the listener's onFormLoadFailed.
 */
package consent

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import app.http.AppLogger
import app.edge.GdprConsent
import app.edge.GdprConsent.FormListener
import app.gdpr.GdprSettings

import android.app.Activity

import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.ConsentInformation

class ConsentManager {
    var consentInformation: ConsentInformation? = null
    /**
     * Set by ConsentFormLoadCallback once the form has loaded; while it is null, showConsentForm
     * reports a failure instead of showing anything.
     */
    var consentForm: ConsentForm? = null
    var callback: FormListener? = null

    companion object {
        @JvmField
        var instance: ConsentManager? = null

        /**
         * Creates a manager on first use, and again after a dismissal has set instance to null.
         */
        fun getInstance(): ConsentManager {
            if (instance == null) {
                instance = ConsentManager()
            }
            return instance!!
        }
    }

    /**
     * Passing null for consentDebugSettings sends default request parameters.
     */
    fun init(
        activity: Activity,
        formListener: FormListener,
        consentDebugSettings: ConsentDebugSettings?
    ) {
        val context = activity.applicationContext
        callback = formListener
        try {
            AppLogger.getInstance().log("ConsentManager init...")
            val params = ConsentRequestParameters.Builder()
            if (consentDebugSettings != null) {
                params.setConsentDebugSettings(consentDebugSettings)
            }
            consentInformation = UserMessagingPlatform.getConsentInformation(context)
            consentInformation!!.requestConsentInfoUpdate(
                activity,
                params.build(),
                RippleFrameListener(this, context, formListener),
                PriceFormatter(context, formListener)
            )
        } catch (t: Throwable) {
            AppLogger.getInstance().logError(t)
            // Any throwable during setup, including one from getConsentInformation, becomes a
            // failure message that carries its text.
            formListener.onFormLoadFailed("init exception ${t.message}")
        }
    }

    fun showConsentForm(activity: Activity) {
        val context = activity.applicationContext
        try {
            if (consentForm != null) {
                // The open event is reported only when a listener is registered; a null context
                // from it throws, and the outer catch handles that.
                if (callback!=null){
                    val openedContext = callback!!.getContext()!!
                    GdprSettings.eventReporter?.report(openedContext, "gdpr onFormOpened")
                }
                consentForm!!.show(
                    activity,
                    ConsentForm.OnConsentFormDismissedListener { loadAndShowError ->
                        if (loadAndShowError == null && consentInformation != null) {
                            // Status codes: 1 not required, 2 required, 3 obtained
                            AppLogger.getInstance()
                                .log(
                                    "ConsentManager ConsentStatus:" + when (consentInformation!!.consentStatus) {
                                        1 -> {"NOT_REQUIRED"}
                                        2 -> {"REQUIRED"}
                                        3 -> {"OBTAINED"}
                                        else -> {"UNKNOWN"}
                                    }
                                )
                            val formListener = callback
                            if (formListener != null) {
                                val userChoice = consentInformation!!.consentStatus
                                val context = formListener.getContext()!!
                                // Removes every key from the preferences file named package name +
                                // "_preferences_" + GdprSettings.backupKey; mode 0 is private, and
                                // apply writes in the background.
                                context.getSharedPreferences(
                                    context.packageName + "_preferences_" + GdprSettings.backupKey,
                                    0
                                )
                                    .edit()
                                    .clear()
                                    .apply()
                                // For a status of 3 this gives "gdpr onFormDismissed:3}".
                                val dismissMessage = "gdpr onFormDismissed:" + userChoice + "}"
                                GdprSettings.eventReporter?.report(context, dismissMessage)
                                GdprConsent.isFormLoaded = false
                                // getInstance returns the current singleton, creating one if there
                                // is none. Its fields are cleared first and then the singleton
                                // reference is dropped.
                                ConsentManager.getInstance().apply {
                                    consentInformation = null
                                    consentForm = null
                                    callback = null
                                }
                                instance = null
                                // Called last, after all manager state is reset, so its code sees
                                // no form or consent information.
                                GdprConsent.updateConsentStatus?.invoke()
                            }
                        }
                        else {
                            val errorMessage =
                                "ConsentManager onConsentFormDismissed:" + loadAndShowError!!.message
                            // The dismissal error goes both to the log and to any listener that is
                            // still registered.
                            AppLogger.getInstance().log(errorMessage)
                            callback?.onFormLoadFailed(errorMessage)
                        }
                    }
                )
            } else {
                callback?.onFormLoadFailed("consentForm is null")
            }
        } catch (t: Throwable) {
            AppLogger.getInstance().logError(t)
            // Exceptions from show or from getContext end up here, reported with their message.
            callback?.onFormLoadFailed("showConsentForm exception ${t.message}")
        }
    }
}
