package analytics.bridge

import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler

/** Answers the Dart side's type check on its host channel: the empty success reply ([null]). */
class TypeCheckHandler : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(message: Any?, reply: MessageReplyHandler) {
        reply.reply(listOf(null))
    }
}
