/*
 * Deletes the records in the sports model's DAO that match a timestamp and the sport name, then
 * returns how many still match, boxed as an Integer. invoke builds a fresh copy through create
 * with the given completion and runs it at once, so each call is independent. invokeSuspend has a
 * single state and no suspension point.
 */
package app.foodmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.SportsModel$delSport$1", f = "SportsModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSportTask extends SuspendLambda implements Function1<Object, Object> {
    public final SportsModel<Object> model;
    public final String sportName;

    public DeleteSportTask(SportsModel sportsModel, String str, Continuation<? super DeleteSportTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = sportsModel;
        this.sportName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((DeleteSportTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteSportTask(this.model, this.sportName, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any database work is done.
        ResultKt.throwOnFailure(obj);
        this.model.getDao().deleteByIdAndTag(System.currentTimeMillis(), this.sportName);
        // The count is boxed because invokeSuspend returns Object; callers must unbox it as an
        // Integer.
        return new Integer(this.model.getDao().countByIdAndTag(System.currentTimeMillis(), this.sportName));
    }
}
