package analytics.bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Stand-in for the Flutter module's activity observer (AppInitializer registers it next to the engine); the module
 * is not part of this build, so nothing is reported on any callback.
 */
class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
