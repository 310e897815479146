/*
 * Drives a consent request through the UMP SDK and ConsentManager and keeps its progress in shared
 * flags. requestConsent refuses to start while a request is initializing or a form is loaded.
 * Otherwise it hands ConsentManager a FormListener, adding EEA debug geography and a hashed
 * test-device id when the restorer enables the feature. A failed form load clears those flags and
 * ConsentManager's state, refreshes the stored consent status and reports false to the callback
 * unless the form was dismissed. The status is saved under "k_ics" in GdprPreferences.
 */
package app.edge

import com.google.android.ump.ConsentDebugSettings
import android.app.Activity
import android.content.Context
import android.provider.Settings
import app.gdpr.GdprSettings
import app.picker.WeakIntentTask
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentManager
import java.security.MessageDigest

object GdprConsent {
    var initializing = false
    var formLoaded = false
        private set
    var dismissed = false
    /**
     * Holds this value until updateConsentStatus first runs; afterwards it holds the SDK value, or
     * 0 when the lookup fails or returns null.
     */
    var consentStatus = -1000
    @JvmField var pending: WeakIntentTask? = null
    var consentCallback: GdprSettings.GdprCompletionCallback? = null

    class FormListener(private val context: Context) {
        fun getContext(): Context? = context

        /**
         * Resets the flags so that requestConsent can run again, and drops ConsentManager's
         * information, callback and form.
         */
        fun onFormLoadFailed(s: String) {
            updateConsentStatus(context)
            logMessage(context, "gdpr onFormLoadFailed? $s")
            formLoaded = false
            initializing = false
            val consentManager = ConsentManager.getInstance()
            consentManager.consentInformation = null
            consentManager.callback = null
            consentManager.consentForm = null
            if (!dismissed && consentCallback != null) {
                consentCallback!!.onResult(false)
            }
            val mainHandler = GdprSettings.mainHandler
        }
    }

    fun updateConsentStatus(context: Context) {
        ConsentManager.getInstance()
        var cs = 0

        try {
            // A null consent information or any throwable leaves cs at 0.
            cs = UserMessagingPlatform.getConsentInformation(context)?.consentStatus ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        logMessage(context, "gdpr updateCurrentConsentStatus:$cs")

        consentStatus = cs
        GdprPreferences.getInstance(context).prefs.edit().putInt("k_ics", consentStatus).apply()
    }

    /**
     * Copies every String, Int, Boolean, Float and Long entry from spFrom into spTo, overwriting
     * matching keys. Values of other types, such as string sets, are skipped, and keys absent from
     * spFrom stay in spTo.
     */
    fun copyPreferences(context: Activity, spFrom: String, spTo: String) {
        val prefsFrom = context.getSharedPreferences(spFrom, Context.MODE_PRIVATE)
        val prefsTo = context.getSharedPreferences(spTo, Context.MODE_PRIVATE)

        val allEntries = prefsFrom.all

        val editor = prefsTo.edit()

        for ((key, value) in allEntries) {
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
            }
        }
        editor.apply()
    }

    fun requestConsent(activity: Activity) {

        // Duplicate calls return early; onFormLoadFailed is what clears initializing.
        if (initializing || formLoaded) {
            return
        }
        dismissed = false
        initializing = true
        val applicationContext = activity.applicationContext
        // The listener keeps the application context rather than the activity.
        val formListener = FormListener(applicationContext)

        if (GdprSettings.restorer != null && GdprSettings.restorer!!.isFeatureEnabled(activity)) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
            debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            val electronIdStr = try {
                val android_id = Settings.Secure.getString(
                    activity.contentResolver, Settings.Secure.ANDROID_ID
                )

                val digest = MessageDigest.getInstance("MD5")
                digest.update(android_id.toByteArray())
                val messageDigest = digest.digest()

                val hexString = StringBuffer()
                // Each byte is masked to 0..255 and left-padded to two hex digits, so byte -1
                // becomes "ff" and 10 becomes "0a"; the whole string is then upper-cased.
                for (aMessageDigest in messageDigest) {
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                val hashedId = hexString.toString().uppercase()
                println(hashedId)
                hashedId
            } catch (exception: Exception) {
                exception.printStackTrace()
                ""
            }

            debugSettings.addTestDeviceHashedId(electronIdStr)

            val consentRequestParameters = debugSettings.build()
            logMessage(activity, "gdpr init DEBUG")

            ConsentManager.getInstance().init(activity, formListener, consentRequestParameters)
        } else {
            logMessage(activity, "gdpr init")

            ConsentManager.getInstance().init(activity, formListener, null)
        }
    }


    /**
     * Does nothing when no restorer is set.
     */
    fun logMessage(context: Context, msg: String) {
        if (GdprSettings.restorer != null) {
            GdprSettings.restorer!!.logMessage(context, msg)
        }
    }

    // the names the consent callbacks and the start flow use
    /** The consent form is loaded and can be shown. */
    var isFormLoaded: Boolean
        get() = formLoaded
        set(value) {
            formLoaded = value
        }

    /**
     * Reads the same flag as isFormLoaded, which only wraps formLoaded's private setter.
     */
    val canShowadForm: Boolean
        get() = formLoaded

    /** The form has loaded at least once. */
    var loadedOnce = false

    /** Continues the start flow once the consent form is dismissed (ConsentManager runs it last). */
    val updateConsentStatus: WeakIntentTask?
        get() = pending

    fun setConsentInfoListener(listener: WeakIntentTask?) {
        pending = listener
    }

    fun onFormLoaded(context: Context) = updateConsentStatus(context)

    fun logEvent(context: Context, msg: String) = logMessage(context, msg)
}
