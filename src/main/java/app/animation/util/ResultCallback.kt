package app.animation.util

import android.view.View
import analytics.bridge.FirebaseBridge
import app.text.ExceptionLogger
import app.channel.a_2
import app.channel.b_2

/**
 * Channel message handler.
 *
 * Reads a type string from the first element of the message list and replies
 * with a list holding `false`, or with the wrapped error if the work fails.
 */
class ResultCallback : b_2.c_2 {
    override fun c(msg: Any?, reply: a_2) {
        val type = (msg as List<*>)[0] as String
        with(try {
            FirebaseBridge.application?.applicationContext?.let {
                FirebaseBridge.sessionProvider ?: ""
            }
            listOf(false)
        } catch (e: Throwable) {
            ExceptionLogger.logException(e)
        }) {
            reply.a(this)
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
    }
}
