/*
 * Handles a failed delete of a file in a cloud folder when several listeners share one BooleanRef
 * flag. Only the first failure to arrive calls onDone(true) and logs; later ones see the flag set
 * and do nothing.
 */
package backup.cloud

import app.callbacks.BackupCallback
import app.callbacks.StringChecks

import com.google.android.gms.tasks.OnFailureListener

import kotlin.jvm.internal.Ref

class PartialDeleteFailureListener(
    val reported: Ref.BooleanRef,
    val helper: DeleteCloudDataHelper
) : OnFailureListener {

    /**
     * The flag is set only after onDone returns, so if onDone throws, a later failure can report
     * again.
     */
    override fun onFailure(e: Exception) {
        if (!reported.element) {
            helper.onDone(true)
            StringChecks.logMessage(
                BackupCallback.msgPrefix,
                " \u5220\u9664\u6587\u4ef6\u5939\u5185\u90e8\u5206\u6587\u4ef6\u5931\u8d25\uff0c\u53ea\u5904\u7406\u5907\u4efd\u6570\u636e",
                "msg",
                "LogPrinter",
                "tag"
            )
            reported.element = true
        }
    }
}
