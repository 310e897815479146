package app.animation.util

import android.view.View
import analytics.bridge.FirebaseBridge
import app.text.ExceptionLogger
import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler

/**
 * Channel message handler.
 *
 * Reads a type string from the first element of the message list and replies
 * with a list holding `false`, or with the wrapped error if the work fails.
 */
class ResultCallback : BasicMessageChannel.TypedMessageHandler<Any?> {
    override fun handle(msg: Any?, reply: MessageReplyHandler) {
        val type = (msg as List<*>)[0] as String
        with(try {
            FirebaseBridge.application?.applicationContext?.let {
                FirebaseBridge.sessionProvider ?: ""
            }
            listOf(false)
        } catch (e: Throwable) {
            ExceptionLogger.logException(e)
        }) {
            reply.reply(this)
        }
    }

    companion object {
        // Sets the alpha of the first view; the other arguments are only null-checked.
        @JvmStatic
        fun fadeView(
            container: View, prop: String, value: Float, container_: View, prop_: String
        ) {
            container.alpha = value
        }

        @JvmStatic
        fun apply(container: View, prop: String, value: Float, container_: View, prop_: String) =
            fadeView(container, prop, value, container_, prop_)

        // Sets the view's scale and returns the next index of the caller's loop over its views.
        @JvmStatic
        fun applyToViewAndAdvance(view: View, scaleX: Float, scaleY: Float, index: Int, step: Int): Int {
            view.scaleX = scaleX
            view.scaleY = scaleY
            return index + step
        }
    }
}
