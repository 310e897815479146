/*
 * Answers whether the record DAO counts any entry for sportName, returning a boxed Boolean without
 * suspending.
 */
package app.foodmodel;

import app.fasting.db.RecordDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteSportModel$isFavoriteSport$1", f = "FavoriteSportModel.kt", l = {}, m = "invokeSuspend")
public final class IsFavoriteSportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final LazyDataSource<Object> cache;
    public final String sportName;

    public IsFavoriteSportCoroutine(LazyDataSource cache, String sportName, kotlin.coroutines.Continuation<? super IsFavoriteSportCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.cache = cache;
        this.sportName = sportName;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new IsFavoriteSportCoroutine(this.cache, this.sportName, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((IsFavoriteSportCoroutine) (Object) create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isFavorite;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Reading lazyValue creates the value on first use. It is cast to RecordDao, so a source
        // of another type throws ClassCastException here.
        if (((RecordDao) this.cache.lazyValue.getValue()).countByName(sportName) > 0) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        // Autoboxed to Boolean because invokeSuspend returns Object.
        return isFavorite;
    }
}
