/*
 * The application class. onCreate first stores itself in the companion's lateinit instance, then
 * runs the startup steps. Every accessor in the companion and in AppHolder returns that one field,
 * and reading it before onCreate has set it throws UninitializedPropertyAccessException.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import android.app.Application
import app.health.steps.ProviderHolder
import app.prefs.InitApplicationCoroutine
import app.startup2.AppStartup
import app.util2.ActivityTracker
import reminder.ReminderHelper
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity

class FastingApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // This is set before the startup steps, so any of them that reads the instance finds it
        // set.
        instance = this
        InitApplicationCoroutine(this).invokeSuspend()
        ProviderHolder.initialize(this)
        // ActivityTracker receives the lifecycle events of every activity created from here on.
        registerActivityLifecycleCallbacks(ActivityTracker)
        AppStartup.initializeApp(this)
        // a drink notification's tap opens the app as the fasting notification does
        ReminderHelper.receiverClass = SplashActivity::class.java
    }

    /** The ways callers reach the application instance. */
    object AppHolder {
        @JvmStatic
        fun getInstance(): FastingApp = FastingApp.instance

        val instance: FastingApp
            /**
             * The getter for Java is renamed to instanceValue because getInstance() is already
             * taken by the JvmStatic function.
             */
            @JvmName("instanceValue") get() = FastingApp.instance
    }

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: FastingApp

        /**
         * The type is nullable, but the value is never null once set; reading it earlier throws
         * instead.
         */
        val mThis: FastingApp?
            get() = instance

        @JvmStatic
        fun getInstance(): FastingApp = instance

        @JvmStatic
        fun instance(): FastingApp = instance

        fun getAppContext(): FastingApp = instance

        fun getApp(): FastingApp = instance

        fun appContext(): FastingApp = instance

        fun getAppHolder(): FastingApp = instance

        fun getContext(): FastingApp = instance

        fun get(): FastingApp = instance
    }
}
