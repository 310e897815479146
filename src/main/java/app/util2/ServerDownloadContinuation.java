/*
 * Holds the paused state of DownloadManager.serverDownload. On resume, invokeSuspend stores the
 * result, sets the sign bit of label and calls serverDownload again, passing itself as the
 * continuation.
 */
package app.util2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/* compiled from: DownloadManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.utils.DownloadManager", f = "DownloadManager.kt", l = 45, m = "serverDownload")
public final class ServerDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final DownloadManager downloadManager;
    public String url;

    public ServerDownloadContinuation(DownloadManager downloadManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // For example, label 0 becomes -2147483648 and label 2 becomes -2147483646; only the sign
        // bit changes.
        this.label |= Integer.MIN_VALUE;
        // All regular arguments are null, and whatever serverDownload returns, including
        // COROUTINE_SUSPENDED, is returned unchanged.
        return this.downloadManager.serverDownload(null, null, null, null, this);
    }
}
