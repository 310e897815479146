/*
 * Timer callback that abandons a restore when time runs out. It shows a message on the host if one
 * is still returned, cancels the restore's timeout, and cancels its download if one was started.
 */
package app.util2;

import app.text.StringDecoder;
import app.upload.ActivityHost;
import app.upload.RestoreTask;

import java.util.TimerTask;

public final class DownloadTimeoutTask extends TimerTask {
    public final RestoreTask restoreTask;

    public DownloadTimeoutTask(RestoreTask restoreTask) {
        this.restoreTask = restoreTask;
    }

    @Override
    public final void run() {
        RestoreTask restoreTask = this.restoreTask;
        // get() can return null, and the check skips the message in that case.
        ActivityHost activityHost = restoreTask.getCallback().get();
        if (activityHost != null) {
            activityHost.showMessage(StringDecoder.decode("", ""));
        }
        restoreTask.getTimeout().cancelTimer();
        com.google.firebase.storage.FileDownloadTask downloadTask = restoreTask.getDownloadTask();
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }
}
