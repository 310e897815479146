package analytics.bridge

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.embedding.engine.FlutterEngine
import java.util.concurrent.ConcurrentHashMap

/** What the native side shares with the Flutter side: the engine, its dispatcher and the user properties set. */
object FirebaseBridge {

    @JvmField
    val USER_PROPERTIES: MutableMap<String, String> = ConcurrentHashMap()

    var application: Application? = null
    var flutterEngine: FlutterEngine? = null
    var sessionProvider: Any? = null
    var dispatcher: MessageDispatcher? = null
    var client: Any? = null

    /** Requests go out through the dispatcher too. */
    val reporter: MessageDispatcher? get() = dispatcher

    @JvmStatic
    fun setUserProperty(context: Context, name: String, value: String) {
        USER_PROPERTIES[name] = value
        FirebaseAnalytics.getInstance(context.applicationContext).setUserProperty(name, value)
    }

    /** Sends [message] to the Flutter side on channel [target]; nothing is sent before the engine runs. */
    @JvmStatic
    fun sendToFlutter(target: String, message: String) {
        dispatcher?.send(target, message)
    }

    /** Logs the events the Flutter side reports. */
    object Resolver {
        fun logEvent(event: String) {
            val context = application ?: return
            FirebaseAnalytics.getInstance(context).logEvent(event, null)
        }
    }
}
