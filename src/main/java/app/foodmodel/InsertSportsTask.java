/*
 * Prepares a list of SportBean objects with SportBean.FACTORY.prepareList (flag true) and writes
 * the prepared list back through the sports model's DAO with updateAll. invoke creates a fresh
 * instance per call and runs it without suspending, and the task always returns Unit.
 */
package app.foodmodel;

import java.util.ArrayList;
import java.util.List;

import app.data.SportBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.SportsModel$insertSports$1", f = "SportsModel.kt", l = {}, m = "invokeSuspend")
public final class InsertSportsTask extends SuspendLambda implements Function1<Object, Object> {
    // The field holds the caller's list by reference, so changes made to it before the task runs
    // are what prepareList sees.
    public final ArrayList $list;
    public final SportsModel<Object> this$0;

    public InsertSportsTask(ArrayList arrayList, SportsModel sportsModel, Continuation continuation) {
        super(1, continuation);
        this.$list = arrayList;
        this.this$0 = sportsModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((InsertSportsTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertSportsTask(this.$list, this.this$0, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list passed in is not written directly; only the list prepareList returns reaches
        // the database.
        List list = SportBean.FACTORY.prepareList(this.$list, true);
        // A null or empty prepared list skips the DAO call entirely, so nothing is written in that
        // case.
        if (list != null && !list.isEmpty()) {
            this.this$0.getDao().updateAll(list);
        }
        return Unit.INSTANCE;
    }
}
