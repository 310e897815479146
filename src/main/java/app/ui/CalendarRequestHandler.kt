/*
 * Forwards a channel message to the analytics resolver as an event name and always tries to answer
 * through the reply handler. A static helper sets two fields on a calendar and reads back the
 * resulting time.
 */
package app.ui

import analytics.bridge.FirebaseBridge
import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler
import app.text.ExceptionLogger
import java.util.Calendar

class CalendarRequestHandler : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(
        message: Any?,
        reply: MessageReplyHandler,
    ) {
        val resolver = FirebaseBridge.Resolver
        // The message must be a list whose first element is the event name. Any other shape throws
        // ClassCastException here, before the try, so no reply is sent.
        val args = message as List<Any?>
        val event = args[0] as String
        // Replies with [null] on success, or the wrapped error
        val data: List<Any?> =
            try {
                resolver.logEvent(event)
                listOf(null)
            } catch (e: Throwable) {
                // Any Throwable, errors included, becomes the reply list, so a failing logEvent
                // still answers the caller.
                ExceptionLogger.logException(e)
            }
        reply.reply(data)
    }

    companion object {
        @JvmStatic
        fun toMillis(
            calendar: Calendar,
            field: Int,
            value: Int,
            field2: Int,
            value2: Int,
        ): Long {
            // Mutates the caller's calendar. For example, HOUR_OF_DAY 8 then MINUTE 30 gives the
            // epoch millis of 08:30 on the calendar's current date.
            calendar.set(field, value)
            calendar.set(field2, value2)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun millisAfterSet(calendar: Calendar, field: Int, value: Int, field2: Int, value2: Int): Long =
            toMillis(calendar, field, value, field2, value2)
    }
}
