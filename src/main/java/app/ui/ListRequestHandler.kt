/*
 * Handles typed channel messages whose first list element is a request name. Requests matching the
 * decoded names need no work, and every message that gets past the casts is answered with a
 * one-element list holding null. If anything inside the try throws, the reply is whatever
 * ExceptionLogger.logException returns. The companion's static helpers only decode string pairs
 * for Java callers and ignore their other arguments.
 */
package app.ui

import android.content.Context
import app.channel.BasicMessageChannel as MessageChannel
import app.channel.MessageReplyHandler
import app.text.ExceptionLogger
import app.text.StringDecoder
import java.util.ArrayList

class ListRequestHandler : MessageChannel.TypedMessageHandler<Any?> {
    override fun handle(message: Any?, reply: MessageReplyHandler) {
        // The casts sit outside the try. A message that is not a list, or whose first element is
        // not a String, throws out of handle before any reply is sent.
        val args = message as List<*>
        val context: String = args[0] as String
        val data = try {
            // Known requests need no extra work before replying.
            when (context) {
                StringDecoder.decode("","") -> Unit
                StringDecoder.decode("","") -> Unit
            }
            // A successful reply is always a list holding one null element, whatever the request
            // name.
            listOf(null)
        } catch (e: Throwable) {
            // The logger's return value becomes the reply payload.
            ExceptionLogger.logException(e)
        }
        reply.reply(data)
    }

    companion object {
        // the decoder spelling the Java dialog actions build their event label by (the last three are the checked argument)
        @JvmStatic
        fun buildLabel(text: String, key: String, context: Any?, name: String, method: String): String =
            StringDecoder.decode(text, key)

        /**
         * Appends exactly two decoded strings, the first pair and then the second, to the caller's
         * list.
         */
        @JvmStatic
        fun addPair(
            firstKey: String,
            firstValue: String,
            list: ArrayList<String>,
            secondKey: String,
            secondValue: String
        ) {
            list.add(StringDecoder.decode(firstKey, firstValue))
            list.add(StringDecoder.decode(secondKey, secondValue))
        }

        /**
         * Only the two codes are decoded; the context and both labels do not affect the result.
         */
        @JvmStatic
        fun resolveString(
            argCode1: String,
            argCode2: String,
            context: Context,
            contextLabel: String,
            valueLabel: String
        ): String {
            return StringDecoder.decode(argCode1, argCode2)
        }
    }
}
