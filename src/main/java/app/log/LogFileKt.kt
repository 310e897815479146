/*
 * Appends categorized, timestamped records to a memory-mapped log file, and saves key-value pairs
 * to separate files. The public entry points wrap work in tasks passed to LogFiles.submitTask.
 * writeLog maps two regions, both stored on LogManager and shared by every write: an 8-byte header
 * at the start of the file counting the bytes already written (indexBuffer), and a writable region
 * just after those bytes (spareBuffer). When the region is too small, the file is remapped larger,
 * or it is replaced by a new log file once the limit is reached. Most rejections are reported
 * through debugLog and simply return.
 */
@file:JvmName("LogFileKt")

package app.log

import android.text.TextUtils
import app.log.DebugLog.buffer
import app.log.DebugLog.debugLog
import app.log.LogManager.LogFiles
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Calendar
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes with the flag. The cancellation handler ignores its throwable, so a continuation
 * cancelled in the meantime just drops the result.
 */
internal fun CancellableContinuation<Boolean>.resumeWithFlag(flag: Boolean) {
    resume(flag, IgnoreThrowable.instance)
}

internal fun timestamp(): String {
    // The shared calendar is cloned so that concurrent callers never change each other's fields.
    // With no config or calendar, the tag falls back to epoch milliseconds.
    val calendar = LogManager.config?.calendar?.clone() as? Calendar ?: return System.currentTimeMillis().toString()
    calendar.timeInMillis = System.currentTimeMillis()
    // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so 7:05:03.009
    // prints as "7:5:3.9".
    return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} " +
        "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}" +
        ".${calendar.get(Calendar.MILLISECOND)}"
}

// Maps the writable region behind the 8-byte header and the saved content.
internal fun mapBuffer(channel: FileChannel?, position: Long, offset: Int) {
    val config = LogManager.config
    if (!LogFiles.hasEnoughSpace()) {
        debugLog("Expansion failed! The current mobile phone space is less than 10MB")
        // A null spareBuffer makes writeLog treat the buffers as unmapped and stop.
        LogManager.spareBuffer = null
        return
    }
    // The region starts after the header and the saved bytes, and spans sizeLimit plus the new
    // record. For example, savedSize 100 and a 50-byte record map 104907 bytes starting at 108;
    // with a null config only the record's length is mapped. A mapping stays valid after its
    // channel closes, so callers may close the channel afterwards.
    try {
        LogManager.spareBuffer = channel?.map(
            FileChannel.MapMode.READ_WRITE,
            position + 8,
            (config?.sizeLimit ?: 0L) + offset
        )
    } catch (e: Exception) {
        // The in-memory debug buffer is attached to the Crashlytics report, and spareBuffer keeps
        // whatever value it had before.
        val exception = Exception("${e.message}\n$buffer")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}

//初始化Buffer
@Throws(IOException::class)
internal fun initBuffer(cacheFile: File?, byteArray: ByteArray): Int {
    // Returns -2 when the file or its parent is missing, the file cannot be opened, or mapping
    // fails. Returns -1 when the record plus the saved bytes exceed the limit, and 0 when both
    // buffers are mapped.
    var result = -2
    if (cacheFile == null || cacheFile.parentFile == null) {
        return result
    }
    if (!cacheFile.exists()) {
        val parentDir = cacheFile.parentFile
        if (!parentDir.exists()) {
            cacheFile.parentFile.mkdirs()
        }
        cacheFile.createNewFile()
    }
    val randomAccess = openRandomAccess(cacheFile) ?: return result
    val channel = randomAccess.channel
    val config = LogManager.config
    // The first 8 bytes hold the count of content bytes already written, which is read back as
    // savedSize.
    LogManager.indexBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, 8)
    val savedSize = LogFiles.readLongFromBuffer()
    debugLog(
        "Buffer init size: ${byteArray.let {
            it.size
        }}B,maximum limit: ${config?.maxLimit ?: 1048576}B,savedSize is $savedSize"
    )
    // On -1 the header mapping is dropped, so that writeLog can switch to a new file and call
    // again.
    if (LogFiles.exceedsMaxSize(byteArray.size, savedSize)) {
        LogManager.indexBuffer = null
        channel?.close()
        randomAccess.close()
        result = -1
    } else {
        val beginPosition = savedSize + 8
        debugLog(
            "Buffer init：${cacheFile.absolutePath}, fileSize: ${cacheFile.length()}, ${
                (beginPosition)
            } ${
                byteArray.let {
                    it.size
                }
            }"
        )
        mapBuffer(channel, savedSize, byteArray.size)
        debugLog("Buffer init success, savedSize = $savedSize ,beginPosition = $beginPosition")
        channel?.close()
        randomAccess.close()
        if (LogManager.spareBuffer != null && LogManager.indexBuffer != null) {
            result = 0
        }
    }
    return result
}

internal fun openRandomAccess(cacheFile: File?): RandomAccessFile? {
    return try {
        RandomAccessFile(cacheFile, "rw")
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }
}

/**
 * Each record is "<S cate>", an optional "timeTag:" prefix, the content, "<E>" and a newline. For
 * example, content "x" in category "iap" with no time tag is the 12 bytes "<S iap>x<E>\n". The
 * steps run in order: validate, map lazily, grow or switch, then write.
 */
internal fun writeLog(content: String, timeTag: String?, cate: String?) {
    val config = LogManager.config
    var cacheFile = config?.cachedFile
    if (cacheFile == null) {
        debugLog("Failed to obtain the writable log file, please confirm whether it has been initialized!")
        return
    }
    if (TextUtils.isEmpty(cate)) {
        debugLog("The cateName of the log cannot be empty!")
        return
    }
    if (!LogFiles.hasEnoughSpace()) {
        debugLog("The current mobile phone space is less than 10MB! Cancel saving. . .")
        return
    }
    var fileHead = "<S $cate>"
    fileHead = fileHead.plus(if (TextUtils.isEmpty(timeTag)) "" else "$timeTag:")
    val byteArray = "$fileHead${content}<E>\n".toByteArray(Charsets.UTF_8)
    if (LogFiles.exceedsMaxSize(byteArray.size, 0)) {
        debugLog("Total length of saved content:${byteArray.let {
            it.size
        }}B,Maximum limit exceeded:${config?.maxLimit ?: 1048576}B")
        return
    }
    if (LogManager.spareBuffer == null || LogManager.indexBuffer == null) {
        // A result of -1 means this file cannot take the record, so a new file is created and
        // mapped once. Any other failure is caught by the null check that follows.
        if (initBuffer(cacheFile, byteArray) == -1) {
            //尝试切换文件
            cacheFile = switchFile(cacheFile)
            initBuffer(cacheFile, byteArray)
        }
    }
    if (LogManager.spareBuffer == null || LogManager.indexBuffer == null) {
        debugLog("Failed to initialize buffer, please confirm whether it has been initialized!")
        return
    }
    // When less space remains than the record needs, one of two things happens. If the record
    // would pass the limit, the file is replaced; otherwise the region is remapped from the saved
    // position to fit sizeLimit plus the record.
    if (LogManager.spareBuffer?.remaining() ?: 0 < byteArray.let { it.size }) {
        if (LogFiles.exceedsMaxSize(byteArray.size, LogFiles.readLongFromBuffer())) {
            LogManager.indexBuffer = null
            LogManager.spareBuffer = null
            debugLog("Storage is full, switch files!")
            initBuffer(switchFile(cacheFile), byteArray)
        } else {
            val channel = openRandomAccess(cacheFile)
            val position = LogFiles.readLongFromBuffer()
            val length = cacheFile?.length()
            debugLog(
                "Expansion:${cacheFile?.path}, File size:${length},$position  ${
                    byteArray.let {
                        it.size
                    }
                }"
            )
            mapBuffer(
                channel?.channel,
                position,
                byteArray.let {
                    it.size
                }
            )
            channel?.channel?.close()
            channel?.close()
        }
        if (LogManager.spareBuffer == null || LogManager.indexBuffer == null) {
            debugLog("Failed to switch files and initialize buffer, please confirm whether it has been initialized!")
            return
        }
    }

    // The header is raised to the saved count plus the record length, and then the bytes are
    // appended. For example, 100 saved bytes and a 12-byte record make the header 112.
    val bufferPosition = LogFiles.readLongFromBuffer()
    try {
        LogManager.indexBuffer?.putLong(bufferPosition + byteArray.let {
            it.size
        })
        LogManager.spareBuffer?.put(byteArray)
    } catch (t: Throwable) {
        // If either put fails, the header is rewound and reset to the old count, so it never
        // counts bytes that were not written.
        try {
            LogManager.indexBuffer?.clear()
            LogManager.indexBuffer?.putLong(bufferPosition)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        t.printStackTrace()
    }

}

internal fun logCommon(content: String) {
    enqueueLog(content, "common")
}

// the extension spellings callers log under
@JvmName("logCommonExt")
internal fun String.logCommon() = logCommon(this)

@JvmName("logExceptionExt")
internal fun Throwable?.logException() = logException(this)

internal fun logWithCategory(content: String, cateName: String) {
    enqueueLog(content, cateName)
}

/**
 * Empty content is dropped. The time tag is taken here, so it records when the call was made
 * rather than when the task runs.
 */
internal fun enqueueLog(content: String, cate: String) {
    if (TextUtils.isEmpty(content)) {
        return
    }
    val timeTag = timestamp()
    LogFiles.submitTask(LogWriteTask(content, timeTag, cate))
}

/**
 * A null throwable writes nothing; otherwise it is logged under cate, which is "common" by
 * default.
 */
internal fun logException(t: Throwable?, cate: String = "common") {
    t?.apply {
        val timeTag = timestamp()
        LogFiles.submitTask(ThrowableLogTask(timeTag, cate, this@apply))
    }
}

fun logIap(content: String) {
    logWithCategory(content, "iap")
}

/**
 * <p>将K、V持久化到文件内;
 * <p><b>前提条件：</b>请确保APP的主进程已完成初始化
 *
 * @param key 存储文件的文件名，如果重复会复写本地文件
 * @param value 待存储内容
 * @return Boolean 存储结果<br>
 * ==>true: 成功<br>
 * ==>false: 失败
 */
internal suspend fun saveKvToFile(key: String, value: String): Boolean {
    // Rejects an empty key or value, and any process whose tag is not "mainP/", which includes a
    // null config. Only then is the write handed to KvWriteTask, which resumes this call.
    return suspendCancellableCoroutine {
        val config = LogManager.config
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            debugLog("saveKVToFile failed， key or value is empty.")
            it.resumeWithFlag(false)
        } else if (config?.processTag != "mainP/") {
            debugLog("Only the main process can call this API：saveContentToFileName")
            it.resumeWithFlag(false)
        } else {
            LogFiles.submitTask(KvWriteTask(it, key, value))
        }
    }
}

/**
 * create new log file .
 */
private fun switchFile(oldFile: File?): File? {
    // The old file's name gives the index passed to createLogFile, and deleteOldLogs then receives
    // maxFileCount. A null old file passes a null name.
    val fileName = oldFile?.name
    val config = LogManager.config
    val currentIndex = LogFiles.parseFileIndex(fileName)
    debugLog("Switch file execution, oldFile is ${oldFile?.name}")
    val newFile = LogFiles.createLogFile(currentIndex)
    LogFiles.deleteOldLogs(config?.maxFileCount)
    return newFile
}

// the plain spelling the settings listeners write a line to the common log under
fun write(content: String) = logCommon(content)
