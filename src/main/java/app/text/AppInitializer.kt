/*
 * Sets up app-wide services at startup: it records the application context, installs a
 * crash-logging exception handler, queues a log task, makes sure a default Firebase app exists,
 * and enables analytics and Crashlytics collection. It works out the current process name so that
 * the user id is restored and a sync task launched only in the main process. The call must come
 * from the main thread, and the context is stored before any step that reads it.
 */
package app.text

import B5.l1_2
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.insight.Analytics
import app.core.ApplicationContextProvider
import app.core.SyncUserIdTask
import app.core.UserIdHolder
import app.log.LogSaver
import app.log.LogStore
import app.log.LogTask
import app.log.UncaughtLogHandler
import app.logger.Logger
import com.google.android.gms.internal.measurement.zzmz
import com.google.firebase.crashlytics.FirebaseCrashlytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 应用初始化器
 */
class AppInitializer : l1_2 {

    override fun zza(): Any = zzmz.zzap()

    companion object {
        fun initialize(
            application: FastingApp,
            appEventConfig: Analytics.AppEventConfig,
            oldUserId: String,
        ) {
            val loggerConfig = Logger.LoggerConfig()
            loggerConfig.level = 2
            val logSaveConfig = LogSaver.LogSaveConfig()

            val preContext = ApplicationContextProvider.instance
            // Checked before anything is assigned, so a call from a background thread leaves the
            // provider untouched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw RuntimeException("only main thread call this init task")
            }
            ApplicationContextProvider.instance = application.applicationContext
            // Every later step reads this context, so a null here stops initialization at once.
            if (ApplicationContextProvider.context == null) {
                throw NullPointerException("obj can not be null")
            }

            if (loggerConfig.level < 0) {
                loggerConfig.level = 0
            }

            val context = ApplicationContextProvider.context

            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Wrapping only when the current handler is not already an UncaughtLogHandler keeps
            // repeated calls from nesting wrappers; the previous handler is kept inside the new
            // one.
            if (defaultHandler !is UncaughtLogHandler) {
                Thread.setDefaultUncaughtExceptionHandler(
                    UncaughtLogHandler(defaultHandler),
                )
            }
            LogStore.execute(LogTask(context, 0))

            AppCrashConfig.isAppCrashEnable = false
            // FirebaseApp.getInstance throws IllegalStateException when no default app exists, and
            // only then is one initialized here.
            try {
                com.google.firebase.FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                try {
                    com.google.firebase.FirebaseApp.initializeApp(ApplicationContextProvider.context)
                } catch (e1: Throwable) {
                    e.printStackTrace()
                }
            }

            val packageName = ApplicationContextProvider.context.packageName
            val activityManager =
                ApplicationContextProvider.context.getSystemService("activity") as ActivityManager?
            val runningAppProcesses = activityManager?.runningAppProcesses
            // Falls back to /proc/<pid>/cmdline when the current process is not listed
            val currentProcess =
                runningAppProcesses?.firstOrNull { it != null && it.pid == Process.myPid() }
            // The process name comes from ActivityManager when the current pid is listed;
            // otherwise it is read from /proc, and it becomes an empty string if reading fails.
            val processName: String = if (currentProcess != null) {
                currentProcess.processName
            } else {
                val name: String? = try {
                    val file = File("/proc/" + Process.myPid() + "/cmdline")
                    val reader = BufferedReader(FileReader(file))
                    val line: String? = reader.readLine()
                    reader.close()
                    line?.trim()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                name ?: ""
            }

            // Android names the main process after the package, so a secondary process such as
            // "com.example:push" does not match and skips the user id setup.
            if (packageName == processName) {
                UserIdHolder.userId = oldUserId
                ApplicationContextProvider.scope.launch(block = SyncUserIdTask(2, null) as suspend CoroutineScope.() -> Unit)
            }

            appEventConfig.enableLogging = true
            // A failure here is printed and swallowed, so startup continues without analytics or
            // Crashlytics.
            try {
                Analytics.config = appEventConfig
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
