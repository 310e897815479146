/*
 * Carries suspended state for syncWeight on CloudDataSync; invokeSuspend records the resumed
 * value, marks label and calls syncWeight with null and this continuation.
 */
package app.callbacks;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.backup.BackupRepository", f = "BackupRepository.kt", l = 203, m = "processingMergeWeightData")
public final class MergeWeightDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * source and context are public and are not set in this class.
     */
    public BackupUtils source;
    public Context context;
    public Object result;
    public int label;
    public final CloudDataSync repository;
    public MergeWeightDataContinuation(CloudDataSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume, per Kotlin coroutine convention.
        this.label |= 0x80000000;
        CloudDataSync.Companion companion = CloudDataSync.factory;
        return repository.syncWeight(null, this);
    }
}
