package app.bmi

import app.channel.MessageChannel
import app.channel.MessageReplyHandler
import app.tasks.FailureListener
import app.util.DataRepository

class SummaryLoadCallback : FailureListener, MessageChannel.TypedMessageHandler<Any> {
    override fun onFailure(exception: Exception) {

    }

    override fun handle(message: Any?, reply: MessageReplyHandler) {
        val t = runCatching {
            DataRepository.fetch(null)
        }
        reply.onReply(t)
    }
}
