package storage.mapper

import android.database.Cursor
import android.util.Base64
import app.channel.BasicMessageChannel
import app.channel.MessageReplyHandler
import app.text.ExceptionLogger
import app.util.DataRepository
/* kinds 0 and 1 are the datatransport library's own lambdas (request serialization, backend rows), merged in by R8;
   nothing here constructs them, the library brings its own
import report.BackendRequest
import report.format.BackendSerializer
import transport.CursorFunction
import transport.entry.BackendEntry
import transport.priority.PriorityConverter
import transport.store.BackendRepository
*/
import java.nio.charset.Charset

class DataMapper(val kind: Int) :
    /* the library halves (see the imports)
    CursorFunction,
    BackendRepository.CursorMapper,
    */
    BasicMessageChannel.TypedMessageHandler<Any?> {

    /* the library halves (see the imports)

    override fun apply(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Serializes the request to UTF-8 bytes
                val request = value as BackendRequest
                return BackendSerializer.instance.encode(request).toByteArray(Charset.forName("UTF-8"))
            }

            else -> {
                // Reads backend name, priority and Base64 extras from each row
                val cursor = value as Cursor
                val list = mutableListOf<BackendEntry?>()
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(1)
                        ?: throw NullPointerException("Null backendName")
                    val converted = PriorityConverter.toPriority(cursor.getInt(2))
                    val apiKey = cursor.getString(3)?.let {
                        Base64.decode(it, Base64.DEFAULT)
                    }
                    list.add(
                        BackendEntry(
                            backendName = backendName,
                            apiKey = apiKey,
                            priority = converted,
                        ),
                    )
                }
                return list as Any?
            }
        }
    }
    */

    override fun handle(message: Any?, reply: MessageReplyHandler) {
        val list = try {
            DataRepository.wrap(null)
        } catch (t: Throwable) {
            ExceptionLogger.logException(t)
        }
        reply.reply(list)
    }
}
