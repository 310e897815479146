/*
 * Runs startup work selected by type. Type 0 initializes logging from a Context: it finds the
 * current process name in /proc and builds a fresh LogConfig. Logs go under the device-protected
 * files directory in /log/, plus a per-process subfolder for non-main processes. It then resumes
 * the highest-numbered existing file or creates the first one, and prunes older files. Any other
 * type hands the payload to AFLogger.a.
 */
package app.log

import android.content.Context
import android.text.TextUtils
import app.log.DebugLog.debugLog
import app.log.LogManager.LogFiles
import com.appsflyer.AFLogger
import util.concatStrings
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlin.jvm.functions.Function1

class StartupTask(val payload: Any, val type: Int) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                // Type 0 requires a Context payload; anything else makes this cast throw.
                val context = payload as Context
                if(context.applicationContext == null) {
                    return
                }
                fun getCurrentProcessName(): String? {
                    try {
                        val file = File("/proc/" + android.os.Process.myPid() + "/cmdline")
                        val reader = BufferedReader(FileReader(file))
                        // cmdline is NUL-padded, and trimming every character up to space strips
                        // those bytes; any failure yields null.
                        val processName = reader.readLine().trim { it <= ' ' }
                        reader.close()
                        return processName
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return null
                }
                val currentProcessName = getCurrentProcessName()
                val packageName = context.packageName
                debugLog("current process$currentProcessName,package = $packageName")
                LogManager.config = LogConfig()
                // A null process name never matches, so it is handled as a secondary process.
                val isDefaultProcess = currentProcessName == packageName
                LogManager.config?.apply {
                    if (!isDefaultProcess) {
                        // Example: process com.x:push with package com.x gives processTag :push/;
                        // a null name gives err/.
                        processTag = "${currentProcessName?.replace(packageName, "") ?: "err"}/"
                    }
                }
                val maxFileCount = if(isDefaultProcess) 4 else 2
                LogManager.config?.context = context.applicationContext
                val rootPath = LogManager.config?.context?.let {
                    // Device-protected storage stays readable before the user unlocks the device.
                    val realContext = if (!it.isDeviceProtectedStorage) {
                        it.createDeviceProtectedStorageContext()
                    } else {
                        it
                    }
                    realContext?.filesDir?.absolutePath
                }
                if(!TextUtils.isEmpty(rootPath)) {
                    LogManager.config?.apply {
                        this.maxFileCount = maxFileCount
                    }
                    debugLog("process:${LogManager.config?.processTag},The available space for the log is ${LogManager.config?.maxFileCount}")
                    LogManager.config?.baseDir = rootPath.concatStrings("/log/")
                    LogManager.config?.apply {
                        // The folder always ends with a slash, e.g. <filesDir>/log/:push/, which
                        // createLogFile needs because it appends file names directly.
                        this.packageName = "${baseDir.toString()}${processTag?:""}"
                    }
                    val folderPath = LogManager.config?.packageName
                    val lastFile: File? = if (TextUtils.isEmpty(folderPath)) {
                        null
                    } else {
                        val folder = File(folderPath!!)
                        if (!folder.exists()) {
                            // 文件夹不存在，创建文件夹
                            folder.mkdirs()
                        }
                        // Only plain files count, so other processes' subfolders inside the main
                        // folder are ignored.
                        val fileList = folder.listFiles()?.filter { it.isFile }
                        if (fileList.isNullOrEmpty()) {
                            // An empty folder starts at log_1_<millis>; this is null if space is
                            // short.
                            LogFiles.createLogFile(0)
                        } else {
                            var latestFile = fileList[0]
                            // 遍历列表找到最大序号的文件名
                            for (file in fileList) {
                                if (!file.name.contains(".")) {
                                    // Strictly greater keeps the earlier file on equal indexes.
                                    if (LogFiles.parseFileIndex(latestFile.name) < LogFiles.parseFileIndex(file.name)) {
                                        latestFile = file
                                    }
                                }
                            }
                            latestFile
                        }
                    }
                    LogManager.config?.cachedFile = lastFile
                    // The main process keeps 4 files and others 2, as set above.
                    LogFiles.deleteOldLogs(LogManager.config?.maxFileCount) // 删除旧日志文件
                }
            }
            else -> {
                // Any other type needs a Function1 payload.
                @Suppress("UNCHECKED_CAST")
                AFLogger.a(payload as Function1<Any?, Unit>)
            }
        }
    }
}
