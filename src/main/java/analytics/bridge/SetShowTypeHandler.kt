package analytics.bridge

import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler

/** Takes the Dart side's show type on its host channel (nothing on this side reads it): the empty success reply ([null]). */
class SetShowTypeHandler : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(message: Any?, reply: MessageReplyHandler) {
        reply.reply(listOf(null))
    }
}
