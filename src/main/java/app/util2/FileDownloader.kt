/*
 * Downloads a file to a local path, either from Firebase Storage or by a plain HTTP GET, and turns
 * each transfer into a suspend call that returns a DownloadResult. Both entry points log a start
 * event and run the transfer inside suspendCoroutine. They then pass the result to logResult. The
 * Firebase path resumes through TaskCompletionListener when the storage task completes, while the
 * HTTP path copies the response body itself and resumes directly.
 */
package app.util2

import android.content.Context
import android.net.Uri
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.text.StringDecoder
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FileDownloader {

    private const val BUFFER_SIZE = 8192
    private const val TIMEOUT_MS = 30000

    data class DownloadResult(val success: Boolean, val message: String)

    suspend fun downloadFromFirebase(
        context: Context,
        url: String,
        filePath: String,
        mediaType: String
    ): DownloadResult {
        AnalyticsLogger.logContentEvent(context, "firebase $mediaType start")

        val result = suspendCoroutine { continuation ->
            try {
                val storage = FirebaseStorage.getInstance()
                // The retry limits are set on the default FirebaseStorage instance, so they also
                // apply to any other use of that instance in the process; 60 * 1000L is 60000 ms.
                storage.maxDownloadRetryTimeMillis = 60 * 1000L
                storage.maxUploadRetryTimeMillis = 60 * 1000L

                // The url argument is used as a path under the default bucket's root reference,
                // not as a web address.
                val storageReference = storage.reference.child(url)
                val file = File(filePath)

                if (!file.exists()) {
                    file.createNewFile()
                }

                val fileUri = Uri.fromFile(file)
                storageReference.getFile(fileUri).apply {
                    addOnCompleteListener(TaskCompletionListener(continuation))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only errors raised while setting up the task land here; errors in the transfer
                // itself reach the continuation through the listener instead.
                continuation.resume(DownloadResult(false, e.message ?: ""))
            }
        }

        logResult(context, result, "firebase", mediaType)
        return result
    }

    suspend fun downloadFromServer(
        context: Context,
        url: String,
        filePath: String,
        mediaType: String
    ): DownloadResult {
        AnalyticsLogger.logContentEvent(context, "server $mediaType start")

        // The connection and the copy run synchronously inside this block, so they block whichever
        // thread the calling coroutine is on.
        val result = suspendCoroutine { continuation ->
            val file = File(filePath)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.apply {
                    // Connect and read each get their own 30000 ms limit, and the read limit
                    // applies to each blocking read rather than to the whole download.
                    connectTimeout = TIMEOUT_MS
                    readTimeout = TIMEOUT_MS
                    requestMethod = "GET"
                }

                val responseCode = connection.responseCode
                // Any status other than 200, for example 206 or 404, fails before the file is
                // opened for writing.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    continuation.resume(DownloadResult(false, "error code:$responseCode"))
                    return@suspendCoroutine
                }

                if (!file.exists() || file.length() == 0L) {
                    file.createNewFile()
                }

                inputStream = connection.inputStream
                outputStream = FileOutputStream(file)

                val buffer = ByteArray(BUFFER_SIZE)
                var bytesRead: Int
                // Copies in chunks of up to BUFFER_SIZE bytes until read returns -1, writing each
                // chunk with its exact count; for example, a 20000-byte body may arrive as 8192,
                // 8192 and 3616 bytes.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()

                continuation.resume(DownloadResult(true, ""))
            } catch (e: Throwable) {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Deletes whatever is at filePath on any thrown error, including one raised before
                // writing began, so a file that was already there is removed too.
                file.delete()
                e.printStackTrace()
                continuation.resume(DownloadResult(false, e.message ?: ""))
            } finally {
                try {
                    outputStream?.close()
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        logResult(context, result, "server", mediaType)
        return result
    }

    /**
     * Logs the outcome as "<source> <mediaType> success" or "<source> <mediaType>
     * error:<message>", for example "server video error:error code:404"; a failure also logs one
     * extra item event.
     */
    private fun logResult(context: Context, result: DownloadResult, source: String, mediaType: String) {
        if (result.success) {
            AnalyticsLogger.logContentEvent(context, "$source $mediaType success")
        } else {
            AnalyticsLogger.logContentEvent(context, "$source $mediaType error:${result.message}")
            AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), "request_1")
        }
    }
}
