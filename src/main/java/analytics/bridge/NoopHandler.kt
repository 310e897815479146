package analytics.bridge

import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler

/** A host call with nothing to do on this side: replies success ([null]) so the Dart side's call completes. */
class NoopHandler : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(message: Any?, reply: MessageReplyHandler) {
        reply.reply(listOf(null))
    }
}
