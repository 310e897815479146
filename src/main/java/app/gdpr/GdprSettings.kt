/*
 * Moves the app's default shared preferences aside before the consent flow and puts them back
 * afterwards, driving the form through GdprConsent. backupSettings copies the preferences into a
 * backup file and clears them. It then either reports success at once or requests consent and
 * waits for GdprCompletionCallback. restoreSettings copies the backup back and empties it. Delayed
 * work goes through mainHandler, so onResult can cancel the pending timeout by clearing that
 * handler.
 */
package app.gdpr

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.edge.GdprConsent
import app.util2.AppFlags
import androidx.appcompat.app.AppCompatActivity
import settings.SettingListener

object GdprSettings {
    @JvmField
    var restorer: AppFlags? = null
    @JvmField
    val mainHandler = Handler(Looper.myLooper()!!)
    @JvmField
    val backupKey = "gdpr_backup"

    /** Reports a step of the consent flow (into the consent log). */
    fun interface EventReporter {
        fun report(context: Context, message: String)
    }

    @JvmField
    var eventReporter: EventReporter? = EventReporter { context, message -> GdprConsent.logMessage(context, message) }

    fun restoreSettings(activity: AppCompatActivity) {
        val flagsRestorer = restorer
        // When a restorer is set it takes over entirely, and the preferences files are left
        // untouched.
        if (flagsRestorer != null) {
            flagsRestorer.fetchGdprDebugSwitch(activity)
            return
        }

        // For package com.example this is com.example_preferences_gdpr_backup.
        val backupPrefsName = "${activity.packageName}_preferences_$backupKey"
        val prefs = activity.getSharedPreferences(backupPrefsName, Context.MODE_PRIVATE)
        val backupExists = !prefs.all.isEmpty()

        if (backupExists) {
            val currentPrefsName = "${activity.packageName}_preferences"
            GdprConsent.copyPreferences(activity, backupPrefsName, currentPrefsName)
            prefs.edit().clear().apply()
        }

        GdprConsent.logMessage(activity, "gdpr restore setting $backupExists")
        GdprConsent.requestConsent(activity)
    }

    fun backupSettings(settingListener: SettingListener, activity: Activity) {
        val currentPrefsName = "${activity.packageName}_preferences"
        val prefs = activity.getSharedPreferences(currentPrefsName, Context.MODE_PRIVATE)
        
        val backupPrefsName = "${activity.packageName}_preferences_$backupKey"
        GdprConsent.copyPreferences(activity, currentPrefsName, backupPrefsName)
        
        prefs.edit().clear().apply()
        GdprConsent.logMessage(activity, "gdpr backup setting")

        val isReady = GdprConsent.formLoaded
        // With the form already loaded, the listener hears success at once and the form opens 400
        // ms later.
        if (isReady) {
            settingListener.onComplete(true)
            mainHandler.postDelayed(ActionRunnable(activity, 0), 400L)
        } else {
            val timeoutRunnable = SettingTimeoutRunnable(settingListener, 0)
            mainHandler.postDelayed(timeoutRunnable, 400L)
            
            GdprConsent.requestConsent(activity)
            GdprConsent.consentCallback = GdprCompletionCallback(settingListener, activity)
        }
    }

    class GdprCompletionCallback(
        val settingListener: SettingListener,
        val activity: Activity
    ) {
        fun onResult(success: Boolean) {
            try {
                // Clears every pending callback on the handler, including the timeout posted in
                // backupSettings, before reporting.
                mainHandler.removeCallbacksAndMessages(null)
                settingListener.onComplete(success)
                if (success) {
                    mainHandler.postDelayed(ActionRunnable(activity, 0), 400L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GdprConsent.consentCallback = null
        }
    }
}
