/*
 * Fetches one sport record by id on a background path. The id and the recent-sport model are
 * captured at construction. invokeSuspend asks that model's sports DAO for the record and returns
 * whatever getById yields, without suspending. create rebuilds the instance for each continuation,
 * and invoke runs it straight through.
 */
package app.foodmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: getRecentSport
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.RecentSportModel$getRecentSport$1", f = "RecentSportModel.kt", l = {}, m = "invokeSuspend")
public final class GetRecentSportCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final RecentSportModel<Object> $dao;
    public final long $id;

    // The id comes before the model here, unlike the field order; create keeps this order.
    public GetRecentSportCoroutine(long id, RecentSportModel recentSportModel, Continuation continuation) {
        super(1, continuation);
        this.$dao = recentSportModel;
        this.$id = id;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetRecentSportCoroutine(this.$id, this.$dao, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GetRecentSportCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The DAO result is returned as is, with no decoding or null handling in this class.
        return RecentSportModel.getSportsDao(this.$dao).getById(this.$id);
    }
}
