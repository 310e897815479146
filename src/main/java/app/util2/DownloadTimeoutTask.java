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
        ActivityHost activityHost = restoreTask.callback.get();
        if (activityHost != null) {
            activityHost.showMessage(StringDecoder.decode("", ""));
        }
        restoreTask.timeout.cancelTimer();
        com.google.firebase.storage.y_2 downloadTask = restoreTask.downloadTask;
        if (downloadTask != null) {
            downloadTask.a();
        }
    }
}
