package analytics.bridge

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

/**
 * Wrapper with the encoded (tag, message) pair first: checks the context against the decoded message and returns
 * the FastingPrefs of the target context (same shape as ContextResolver.resolveContext for AppSettings).
 */
class ResolveValueHandler {
    companion object {
        @JvmStatic
        fun getPrefs(
            tag: String,
            message: String,
            context: Context,
            factory: FastingPrefs.Companion,
            targetContext: Context,
        ): FastingPrefs {
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(tag, message))
            return factory.getInstance(targetContext)
        }

        @JvmStatic
        fun createPlatformView(
            tag: String,
            message: String,
            context: Context,
            factory: FastingPrefs.Companion,
            targetContext: Context,
        ): FastingPrefs = getPrefs(tag, message, context, factory, targetContext)
    }
}
