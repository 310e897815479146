/*
 * Handles a failed cloud folder delete by logging it and still calling onDone(true) on the helper,
 * so the pending backup upload goes ahead.
 */
package backup.cloud

import app.callbacks.BackupCallback
import app.callbacks.StringChecks

import com.google.android.gms.tasks.OnFailureListener

class FolderDeleteFailureListener(
    val helper: DeleteCloudDataHelper
) : OnFailureListener {

    /**
     * onDone(true) runs before the log call, so the upload is started even if logging throws.
     */
    override fun onFailure(e: Exception) {
        helper.onDone(true)
        StringChecks.logMessage(
            BackupCallback.msgPrefix,
            " \u5220\u9664\u6587\u4ef6\u5939\u5217\u4e3e\u6240\u6709\u6587\u4ef6\u5931\u8d25\uff0c\u53ea\u5904\u7406\u5907\u4efd\u6570\u636e",
            "msg",
            "LogPrinter",
            "tag"
        )
    }
}
