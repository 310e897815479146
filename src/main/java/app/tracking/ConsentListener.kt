package app.tracking

import com.facebook.appevents.AppEventsManager
import com.facebook.internal.FeatureManager

class ConsentListener : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // Register the tracker callback and start the asynchronous settings load
            AppEventsManager.start()
        }
    }

    companion object {
        /** The two-part string join the shrinker merged into this class. */
        @JvmStatic
        fun concatStrings(first: String?, second: String?): String = first + second
    }
}
