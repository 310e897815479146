/*
 * Handles dispatch by calling skip on the dispatcher. The companion helpers run a Kotlin not-null
 * check on a context, using a decoded string as the check's name, and then fetch AppSettings for a
 * second context.
 */
package app.integration.facebook

import android.content.Context
import app.prefs.AppSettings
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

class ContextResolver : ActivityHost.Handler {

    override fun handle(dispatcher: ActivityHost.Dispatcher, activity: ActivityHost) {
        dispatcher.skip()
    }

    companion object {
        fun resolveContext(
            tag: String,
            message: String,
            context: Context,
            factory: AppSettings.Companion,
            targetContext: Context,
        ): AppSettings {
            // The decoded string only names the value in a failure; the check cannot fail for a
            // non-null Kotlin parameter, but decoding still runs on every call.
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(tag, message))
            return factory.getInstance(targetContext)
        }

        /**
         * Same arguments and result as resolveContext; it adds nothing of its own.
         */
        fun resolve(
            tag: String,
            message: String,
            context: Context,
            factory: AppSettings.Companion,
            targetContext: Context,
        ): AppSettings = resolveContext(tag, message, context, factory, targetContext)

        /** Checks the value named [name] and gives the application context. */
        fun resolve(value: String, name: String): Context =
            FacebookSdkInitializer.getAppContext(value, name)
    }
}
