package app.foodmodel;

import app.fasting.db.RecordDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@yc.e_2(c = "valtaria.weightloss.fastingtracker.yazio.model.FavoriteSportModel$isFavoriteSport$1", f = "FavoriteSportModel.kt", l = {}, m = "invokeSuspend")
public final class IsFavoriteSportCoroutine extends yc.i_2 implements Function1 {

    public final LazyDataSource<Object> cache;
    public final String sportName;

    public IsFavoriteSportCoroutine(LazyDataSource<Object> cache, String sportName, wc.c_2<? super IsFavoriteSportCoroutine> completion) {
        super(1, (wc.c_2) completion);
        this.cache = cache;
        this.sportName = sportName;
    }

    @Override
    public final wc.c_2<Unit> create(wc.c_2<?> completion) {
        return (wc.c_2) new IsFavoriteSportCoroutine(this.cache, this.sportName, (wc.c_2) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((IsFavoriteSportCoroutine) (Object) create((wc.c_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isFavorite;
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        rc.l_2.b(result);
        if (((RecordDao) this.cache.lazyValue.getValue()).countByName(sportName) > 0) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        return isFavorite;
    }
}
