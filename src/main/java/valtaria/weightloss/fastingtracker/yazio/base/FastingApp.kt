package valtaria.weightloss.fastingtracker.yazio.base

import android.app.Application
import app.health.steps.ProviderHolder
import app.prefs.InitApplicationCoroutine
import app.util2.ActivityTracker

class FastingApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        InitApplicationCoroutine(this).invokeSuspend()
        ProviderHolder.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: FastingApp

        @JvmStatic
        fun getInstance(): FastingApp = instance
    }
}
