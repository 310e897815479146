package analytics.bridge

import app.channel.BinaryMessenger
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/** Sends text messages to the Flutter side over [messenger]. */
class MessageDispatcher(private val messenger: BinaryMessenger) {

    fun send(channel: String, message: String) {
        messenger.send(channel, encode(message), null)
    }

    /** Asks the Flutter side on [channel]; [callback] gets the answer. */
    fun report(channel: String, callback: BinaryMessenger.MessageReplyCallback) {
        messenger.send(channel, null, callback)
    }

    companion object {
        fun encode(text: String): ByteBuffer {
            val bytes = text.toByteArray(StandardCharsets.UTF_8)
            val buffer = ByteBuffer.allocateDirect(bytes.size)
            buffer.put(bytes)
            buffer.flip()
            return buffer
        }

        fun decode(buffer: ByteBuffer?): String? =
            buffer?.let { StandardCharsets.UTF_8.decode(it.duplicate()).toString() }
    }
}
