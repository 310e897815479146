/*
 * Fetches one sport by name from the sports model's DAO, runs it through
 * SportBean.FACTORY.prepareList inside a one-element list with the flag false, and returns that
 * same bean. The list wrapper lets a single bean pass through the list-based preparation. invoke
 * creates a fresh instance per call and runs it without suspending.
 */
package app.foodmodel;

import app.data.SportBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.SportsModel$getPersonalSportsInfo$1", f = "SportsModel.kt", l = {}, m = "invokeSuspend")
public final class GetPersonalSportsInfoTask extends SuspendLambda implements Function1<Object, Object> {
    public final SportsModel<Object> model;
    public final String sportName;

    public GetPersonalSportsInfoTask(SportsModel sportsModel, String str, Continuation<? super GetPersonalSportsInfoTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = sportsModel;
        this.sportName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((GetPersonalSportsInfoTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPersonalSportsInfoTask(this.model, this.sportName, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bean goes into the list exactly as findByName returned it; what happens when no
        // sport has this name is decided by the DAO and by prepareList.
        SportBean byName = this.model.getDao().findByName(this.sportName);
        // The list prepareList returns is discarded, unlike in InsertSportsTask, so only changes
        // made in place on this bean reach the caller.
        SportBean.FACTORY.prepareList(CollectionsKt.arrayListOf(byName), false);
        return byName;
    }
}
