package app.util2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/* compiled from: DownloadManager.kt */
@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.utils.DownloadManager", f = "DownloadManager.kt", l = 45, m = "serverDownload")
public final class ServerDownloadContinuation extends yc.c_2 {
    public Context context;
    public Object result;
    public int label;
    public final DownloadManager downloadManager;
    public String url;

    public ServerDownloadContinuation(DownloadManager downloadManager, yc.c_2 continuation) {
        super(continuation);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.downloadManager.serverDownload(null, null, null, null, this);
    }
}
