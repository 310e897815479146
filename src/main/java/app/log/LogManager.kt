/*
 * Holds process-wide logging state and helpers for numbered log files named
 * log_<index>_<timestamp> in the folder config.packageName. StartupTask must set config before
 * createLogFile can produce anything. createLogFile adds the next-numbered file and stores it as
 * config.cachedFile. deleteOldLogs keeps only the highest-numbered files, and both depend on
 * parseFileIndex for ordering. Tasks passed to submitTask run one at a time, in submission order.
 */
package app.log

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import java.io.File
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object LogManager {
    @JvmField
    var config: LogConfig? = null
    @JvmField
    var indexBuffer: MappedByteBuffer? = null
    @JvmField
    var spareBuffer: MappedByteBuffer? = null
    /**
     * One worker thread drains a queue of up to 200000 tasks in FIFO order; once the queue is
     * full, further tasks are dropped without an exception.
     */
    @JvmField
    val executor: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(200000), ThreadPoolExecutor.DiscardPolicy())
    @JvmField
    var statFs: StatFs? = null
    object LogFiles {
        @JvmStatic
        fun createLogFile(oldIndex: Int): File? {
            val folderPath = config?.packageName
            var file: File? = null
            if (folderPath != null && hasEnoughSpace()) {
                try {
                    val folder = File(folderPath)
                    if (!folder.exists()) {
                        // 文件夹不存在，创建文件夹
                        folder.mkdirs()
                    }
                    // No separator is inserted, so folderPath must end with a slash, as
                    // StartupTask's path does. Example: oldIndex 2 gives log_3_<current millis>.
                    file = File(folderPath + "log_" + (oldIndex + 1) + "_" + System.currentTimeMillis()).apply {
                        createNewFile()
                        // 创建该文件
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            config?.cachedFile = file
            return file
        }
        @JvmStatic
        fun readLongFromBuffer(): Long {
            // flip then clear sets position 0 and limit to capacity, so the long always comes from
            // the first eight bytes, and the buffer is rewound again afterwards; 0 is returned
            // when nothing is mapped.
            indexBuffer?.flip()
            indexBuffer?.clear()
            val longValue = indexBuffer?.long ?: 0L
            indexBuffer?.flip()
            indexBuffer?.clear()
            return longValue
        }
        @JvmStatic
        fun deleteOldLogs(maxFileCount: Int?) {
            val maxFileCountSafe = maxFileCount ?: 5
            val folderPath = config?.packageName
            val folder = File(if(TextUtils.isEmpty(folderPath)) "" else folderPath!!)
            if (folder.exists() && folder.isDirectory) {
                val fileList = folder.listFiles()
                if (fileList != null && fileList.size > maxFileCountSafe) {
                    if (fileList.size > 1) {
                        Arrays.sort(fileList) { f1: File, f2: File ->
                            compareValues(parseFileIndex(f1.name), parseFileIndex(f2.name))
                        }
                    }
                    // The list is sorted ascending by index, so the first entries are the oldest;
                    // max 4 with six files deletes the two lowest.
                    val numFilesToDelete = fileList.size - maxFileCountSafe
                    for (i in 0 until numFilesToDelete) {
                        val oldLogFile = fileList[i]
                        oldLogFile.delete()
                    }
                }
            }
        }
        @JvmStatic
        fun submitTask(task: Runnable) {
            executor.execute(task)
        }
        // Log files are named log_<index>_<timestamp>; returns the index part, or 0
        @JvmStatic
        fun parseFileIndex(fileName: String?): Int {
            if(TextUtils.isEmpty(fileName)) {
                return 0
            }
            val fileNameSafe = fileName!!
            return if(fileNameSafe.contains("_")) {
                val elements = fileNameSafe.split("_")
                // Only names with exactly three parts count, e.g. log_3_123 gives 3; a non-numeric
                // middle part makes toInt throw NumberFormatException.
                if(elements.size == 3) {
                    elements[1].toInt()
                } else {
                    0
                }
            } else {
                0
            }
        }
        @JvmStatic
        fun hasEnoughSpace(): Boolean {
            var availableBytes = 0L
            try {
                val data = Environment.getDataDirectory()
                if(statFs == null) {
                    statFs = StatFs(data.path)
                }
                statFs!!.restat(data.path)
                // Any failure leaves availableBytes at 0, so the check reports not enough space.
                availableBytes = statFs!!.availableBytes
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e2: Error) {
                e2.printStackTrace()
            }
            // more than 10 MB available
            return availableBytes > 10485760L
        }
        @JvmStatic
        fun exceedsMaxSize(fileNamePre: Int, addedSize: Long): Boolean {
            val length = fileNamePre + addedSize
            // Uses 1048576 when config is absent; e.g. 1048000 plus 600 is 1048600, which exceeds
            // it.
            return length > (config?.maxLimit ?: 1048576)
        }
    }
}
