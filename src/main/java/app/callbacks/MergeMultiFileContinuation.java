/*
 * Resumes syncAll on CloudDataSync after a suspension: invokeSuspend stores the resumed value,
 * sets label's sign bit to mark re-entry, and calls syncAll with two nulls and this continuation.
 */
package app.callbacks;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.backup.BackupRepository", f = "BackupRepository.kt", l = {57, 60, 66, 68, 70, 72, 74, 76, 78, 80, 88, 90, 92}, m = "processingMergeMultiFile")
public final class MergeMultiFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // data, context, callback, path and timestamp are public and are not assigned anywhere in this
    // class.
    public Object data;
    public Context context;
    public MergeCallback callback;
    public String path;
    public long timestamp;
    public Object result;
    public int label;
    public final CloudDataSync repository;
    public MergeMultiFileContinuation(CloudDataSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return repository.syncAll(null, null, this);
    }
}
