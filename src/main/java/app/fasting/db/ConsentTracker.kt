package app.fasting.db

import app.text.StringDecoder
/* R8 merged this class with the Facebook SDK's feature-manager callback that turns a tracker on; no app code
   constructs it, so that library half stays out of the build:
import app.analytics.FeatureChecker
import app.analytics.JsonSetParser
import app.fensatix.FensaTix
import app.tasks.TrackerTask
import app.tracking.TrackerObject

class ConsentTracker : FeatureChecker.Callback {
    override fun setTrackingEnabled(enable: Boolean) {
        if (enable) {
            if (!FensaTix.isReported(TrackerObject::class.java)) {
                try {
                    JsonSetParser.execute(TrackerTask(1))
                } catch (localThrowable: Throwable) {
                    FensaTix.handleThrowable(TrackerObject::class.java, localThrowable)
                }
            }
        }
    }
}
*/

/** The string outlines callers reach under this name (hidden text stays hidden, see StringDecoder). */
class ConsentTracker {
    companion object {
        /** [builder] + hidden text + [value], as a string (a Room schema mismatch message). */
        @JvmStatic
        fun appendAndBuild(text: String, key: String, builder: StringBuilder, value: Any?): String =
            builder.append(StringDecoder.decode(text, key)).append(value).toString()

        @JvmStatic
        fun appendLabeled(text: String, key: String, builder: StringBuilder, value: Any?): String =
            appendAndBuild(text, key, builder, value)

        /** Hidden prefix + [value] + hidden suffix. */
        @JvmStatic
        fun decodeChecked(text: String, key: String, value: Any?, text2: String, key2: String): String =
            StringDecoder.decode(text, key) + value + StringDecoder.decode(text2, key2)
    }
}
