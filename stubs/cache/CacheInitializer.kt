// Stand-in for the ad-attribution SDK's event cache (its library is not in the sources and not served here;
// AppStartup points it at the ad provider's server). init is called once at start, record with each core event;
// with no SDK to hand them to, record writes the event to the debug log.
package cache

import android.content.Context
import android.util.Log

object CacheInitializer {
    @JvmStatic
    fun init(context: Context) {
        Log.d("CacheInitializer", "init " + context.packageName)
    }

    @JvmStatic
    fun record(context: Context, eventName: String) {
        Log.d("CacheInitializer", eventName)
    }
}
