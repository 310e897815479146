package feedback

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.alpha.utils.FbFileProvider
import androidx.core.content.FileProvider
import app.feedback.FeedbackListener
import feedback.FeedbackUtils as FeedbackFiles
import app.util2.FileUtils
import java.io.File

/**
 * Background task: optionally writes the log text to the log file, copies that file to the crash
 * log path, attaches it through FbFileProvider and launches the email intent on the UI thread.
 */
internal class ShareFilesTask(
    val crashLog: String,
    val logName: String,
    val activity: Activity,
    val attachments: ArrayList<Uri>,
    val feedback: FeedbackListener,
    val subjectTemplate: String,
    val bodyPrefix: String,
    val extraInfo: String,
    val recipientEmail: String,
    val onComplete: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    // Write the log text to the log file
    if (!TextUtils.isEmpty(crashLog)) {
      try {
        FeedbackFiles.writeLogFile(crashLog, logName)
      } catch (e: Throwable) {
        e.printStackTrace()
      }
    }

    // If crash log file exists, append it as an attachment.
    run {
      // Any failure here only drops the attachment; the email intent is still launched.
      try {
        val crashPath = FeedbackFiles.getCrashLogPath(activity)
        // Copy the log name file to the crashPath
        FileUtils.copyFile(logName, crashPath)
        val crashFile = File(crashPath)
        if (crashFile.exists() && crashFile.length() > 0) {
          var uri: Uri? = null
          // FileProvider.getUriForFile throws unless this authority matches a declared provider.
          val authority = activity.applicationInfo.packageName + ".fb.fileprovider"
          val exists = crashFile.exists()
          uri = if (exists) {
            if (exists) {
              FileProvider.getUriForFile(
                FbFileProvider.providerContext(activity), authority, crashFile)
            } else {
              Uri.fromFile(crashFile)
            }
          } else {
            null
          }
          // 26214400 bytes is 25 × 1024 × 1024, i.e. 25 MiB; the check also receives the
          // attachments already listed.
          if (uri != null && FeedbackFiles.isWithinSizeLimit(
              activity, attachments, uri, 26214400)) {
            attachments.add(uri)
          }
        }
      } catch (e: Throwable) {
        e.printStackTrace()
      }
    }

    // The intent is started on the UI thread because this task runs in the background.
    activity.runOnUiThread(
      EmailIntentLauncher(
        feedback,
        activity,
        subjectTemplate,
        bodyPrefix,
        extraInfo,
        recipientEmail,
        attachments,
        onComplete,
      ),
    )
  }
}
