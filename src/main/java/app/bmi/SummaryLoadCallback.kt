package app.bmi

import app.channel.BasicMessageChannel as MessageChannel
import app.channel.MessageReplyHandler
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import app.text.ExceptionLogger
import app.util.DataRepository

class SummaryLoadCallback : FailureListener, MessageChannel.TypedMessageHandler<Any> {
    override fun onFailure(exception: Exception) {

    }

    override fun handle(message: Any?, reply: MessageReplyHandler) {
        val t = runCatching {
            DataRepository.wrap(null)
        }
        reply.reply(t.getOrElse { ExceptionLogger.logException(it) })
    }
}
