/*
 * Runs one of two jobs. Given a continuation, a key and a value, it writes the value to its own
 * file under baseDir/kvContent and resumes the continuation with the outcome. Given a
 * CustomTabsCallback, a name and a Bundle, it forwards them to extraCallback. Each public
 * constructor sets the mode, and the shared fields are cast back in run according to that mode.
 */
package app.log

import android.os.Bundle
import app.log.DebugLog.debugLog
import app.log.LogManager.LogFiles
import java.io.File
import java.nio.channels.FileChannel
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import androidx.browser.customtabs.CustomTabsCallback

internal class KvWriteTask : Runnable {
    private val mode: Int
    private val name: String
    private val continuationOrArgs: Any
    private val valueOrCallback: Any

    private constructor(mode: Int, name: String, continuationOrArgs: Any, valueOrCallback: Any) {
        this.mode = mode
        this.name = name
        this.continuationOrArgs = continuationOrArgs
        this.valueOrCallback = valueOrCallback
    }

    /**
     * In mode 0 the continuation gets true once the value is written and false when a step is
     * rejected. If a step throws, it gets the exception instead.
     */
    internal constructor(continuation: CancellableContinuation<Boolean>, key: String, value: String) :
        this(0, key, continuation, value)
    internal constructor(callbackWrapper: CustomTabsCallback, callbackName: String, args: Bundle) :
        this(1, callbackName, args, callbackWrapper)

    override fun run() {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            val cont = continuationOrArgs as CancellableContinuation<Boolean>
            try {
                val config = LogManager.config
                if (!LogFiles.hasEnoughSpace()) {
                    debugLog("The current mobile phone space is less than 10MB! Cancel saving. . .")
                    cont.resumeWithFlag(false)
                    return
                }
                // A null config gives a path starting at "/kvContent", so key "a" becomes
                // "/kvContent/a".
                val path = (config?.baseDir ?: "") + "/kvContent/${name}"
                val file =  File(path)
                // Deleting first means that saving a repeated key replaces the earlier file rather
                // than adding to it.
                if (file.exists()) {
                    file.delete()
                }
                val parentDir = file.parentFile
                if (parentDir == null) {
                    cont.resumeWithFlag(false)
                    return
                }
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                file.createNewFile()
                val randomAccessFile = openRandomAccess(file)
                if (randomAccessFile == null) {
                    cont.resumeWithFlag(false)
                    return
                }
                val valueArray = (valueOrCallback as String).toByteArray(Charsets.UTF_8)
                if (LogFiles.exceedsMaxSize(valueArray.size, 0)) {
                    cont.resumeWithFlag(false)
                    return
                }
                // The file layout is an 8-byte length followed by the UTF-8 bytes. For example,
                // "abc" maps 11 bytes with a header value of 3. Mapping READ_WRITE past the end of
                // the empty file grows the file to that size.
                val size = 8 + valueArray.size.toLong()
                val bufferTemp =
                    randomAccessFile.channel.map(FileChannel.MapMode.READ_WRITE, 0, size)
                bufferTemp.putLong(valueArray.size.toLong())
                bufferTemp.put(valueArray)
                randomAccessFile.channel?.close()
                randomAccessFile.close()
                cont.resumeWithFlag(true)
            } catch (t: Throwable) {
                // Any thrown error, including I/O errors while mapping, reaches the suspended
                // caller as an exception rather than as false.
                cont.resumeWithException(t)
            }
            return
        }
        (valueOrCallback as CustomTabsCallback).extraCallback(name, continuationOrArgs as Bundle)
    }
}
