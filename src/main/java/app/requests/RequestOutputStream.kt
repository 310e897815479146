/*
 * Each write overload turns its byte count into addProgress. That adds the count to the
 * RequestProgress of the request chosen by setCurrentRequest and to a running total. Progress
 * objects are created lazily, one per request, and kept in progressMap, so switching back to a
 * request continues its earlier count.
 */
package app.requests

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream

/**
 * Discards written bytes and only counts them as progress of the current request.
 */
class RequestOutputStream(@JvmField val handler: Handler?) :
    OutputStream(), RequestProgressListener {
    @JvmField
    val progressMap: HashMap<GraphRequest, RequestProgress> = HashMap()
    @JvmField
    var currentProgress: RequestProgress? = null
    @JvmField
    var currentRequest: GraphRequest? = null
    /**
     * Total across all requests. Each size is added after toInt(), so a Long above Int range is
     * truncated.
     */
    @JvmField
    var writtenBytes = 0

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    /**
     * Only length is counted; offset and the buffer contents are ignored.
     */
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1L)
    }

    override fun setCurrentRequest(value: GraphRequest?) {
        currentRequest = value
        currentProgress = if (value != null) {
            // Null when this request has not been written yet; addProgress creates the entry then.
            progressMap[value]
        } else {
            null
        }
    }

    fun addProgress(size: Long) {
        // With no current request, bytes are not counted anywhere, not even in writtenBytes.
        val request = currentRequest ?: return
        if (currentProgress == null) {
            val progress = RequestProgress(handler, request)
            currentProgress = progress
            progressMap[request] = progress
        }
        if (currentProgress != null) {
            currentProgress!!.f += size
        }
        writtenBytes += size.toInt()
    }
}
