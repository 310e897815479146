package app.callbacks;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Frame for resuming syncFavoriteFood; context and result keep state across suspension.
 */
@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.backup.BackupRepository", f = "BackupRepository.kt", l = 285, m = "processingMergeFavoriteFoodData")
public final class MergeFavoriteFoodDataContinuation extends yc.c_2 {
    public Context context;
    public Object result;
    public int label;
    public final CloudDataSync repository;
    public MergeFavoriteFoodDataContinuation(CloudDataSync repository, yc.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        CloudDataSync.Companion companion = CloudDataSync.factory;
        return repository.syncFavoriteFood(null, this);
    }
}
