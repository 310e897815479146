package analytics.bridge

import android.content.Context
import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler
import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

/**
 * Wrapper with the encoded (tag, message) pair first: checks the context against the decoded message and returns
 * the FastingPrefs of the target context (same shape as ContextResolver.resolveContext for AppSettings).
 * As a host channel handler (AppInitializer) it answers the Dart side's call with the empty success reply ([null]).
 */
class ResolveValueHandler : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(message: Any?, reply: MessageReplyHandler) {
        reply.reply(listOf(null))
    }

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
