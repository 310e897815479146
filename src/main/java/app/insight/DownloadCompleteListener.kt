/*
 * Reacts to the end of one Firebase Storage file download for a given resource id and version. On
 * success it increments the store's shared active-download counter, logs a success event, and
 * passes the downloaded file to verifyDownloadedZip on a Default-dispatcher coroutine. On failure
 * it logs a failure event and, only when retryOnFailure is set, calls downloadZip again with the
 * same path, id and version and false as the retry flag.
 */
package app.insight

import android.content.Context
import app.insight.FastingStore as InsightManager
import app.coroutines.AppScope
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FileDownloadTask
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 下载完成监听器
 */
class DownloadCompleteListener(
    val context: Context,
    val resourceId: Int,
    val resourceVersion: Int,
    val targetFile: File,
    val retryOnFailure: Boolean,
    val path: String
) : OnCompleteListener<FileDownloadTask.TaskSnapshot> {

    override fun onComplete(task: Task<FileDownloadTask.TaskSnapshot>) {
        if (task.isSuccessful()) {
            // 下载成功，增加下载计数
            InsightManager.activeDownloads.incrementAndGet()
            // Event names join the id and version, so id 12 and version 3 log
            // "id_12_3_download_success".
            Analytics.logEvent(context, "InsightUtil", "id_" + resourceId + "_" + resourceVersion + "_download_success")

            // 在工作线程中处理下载完成的文件
            val fileRunnable: Runnable = object: Runnable {
                public override fun run() {
                    InsightManager.verifyDownloadedZip(
                        context,
                        targetFile,
                        resourceId,
                        resourceVersion
                    )
                }
            }
            // Verification runs on the Default dispatcher, not on the thread that delivers this
            // callback.
            AppScope.launch(Dispatchers.Default) { fileRunnable.run() }
        } else {
            // 下载失败
            Analytics.logEvent(context, "InsightUtil", "id_" + resourceId + "_" + resourceVersion + "_download_failed")
            if (retryOnFailure) {
                // 重试一次，不再重试（最多重试1次）
                val retryRunnable: Runnable = object: Runnable {
                    public override fun run() {
                        InsightManager.downloadZip(
                            context,
                            path,
                            resourceId,
                            resourceVersion,
                            false
                        )
                    }
                }
                AppScope.launch(Dispatchers.Default) { retryRunnable.run() }
            }
        }
    }
}
