/*
 * Ignores task failures. As a channel handler it replies once, with DataRepository.wrap(null), or,
 * if that throws, with whatever ExceptionLogger.logException returns for the exception.
 */
package app.bmi

import app.channel.BasicMessageChannel as MessageChannel
import app.channel.MessageReplyHandler
import com.google.android.gms.tasks.OnFailureListener
import app.text.ExceptionLogger
import app.util.DataRepository

class SummaryLoadCallback : OnFailureListener, MessageChannel.TypedMessageHandler<Any> {
    override fun onFailure(exception: Exception) {

    }

    override fun handle(message: Any?, reply: MessageReplyHandler) {
        val t = runCatching {
            DataRepository.wrap(null)
        }
        reply.reply(t.getOrElse { ExceptionLogger.logException(it) })
    }
}
