package analytics.bridge

import app.channel.BinaryMessenger
import app.log.LogFile
import java.nio.ByteBuffer

/** Logs the text answer of a request to the Flutter side. */
class StringCallback : BinaryMessenger.MessageReplyCallback {
    override fun onReply(byteBuffer: ByteBuffer?) {
        LogFile.write("flutter reply: " + MessageDispatcher.decode(byteBuffer))
    }
}
