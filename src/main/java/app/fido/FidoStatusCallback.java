/*
 * Bridges a status callback to a Task. zzb passes the status and the pending intent to
 * TaskUtil.setResultOrApiException, which settles the held TaskCompletionSource either with the
 * pending intent as its result or with an ApiException.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Fido2回调
 */
public final class FidoStatusCallback extends zzq {
    public final TaskCompletionSource completionSource;

    @Override
    public final void zzb(final Status status, final PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.completionSource);
    }

    public FidoStatusCallback(final TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
