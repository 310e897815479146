/*
 * Loads one page of active sports for the sports model. It counts the active records, fetches the
 * rows for the given page and page size, prepares those beans with SportBean.FACTORY.prepareList
 * (flag false), and returns count and page together in an ExerciseLog. The count is the total of
 * active records, not the page length. invoke builds a fresh instance per call and runs it without
 * suspending.
 */
package app.foodmodel;

import java.util.ArrayList;

import app.data.ExerciseLog;
import app.data.SportBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.SportsModel$getPersonalSportsList$1", f = "SportsModel.kt", l = {}, m = "invokeSuspend")
public final class GetPersonalSportsListTask extends SuspendLambda implements Function1<Object, Object> {
    public final int $page;
    public final int $pageSize;
    public final SportsModel<Object> model;

    public GetPersonalSportsListTask(SportsModel sportsModel, int i, int i2, Continuation<? super GetPersonalSportsListTask> continuation) {
        super(1, (Continuation) continuation);
        this.model = sportsModel;
        this.$page = i;
        this.$pageSize = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((GetPersonalSportsListTask) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPersonalSportsListTask(this.model, this.$page, this.$pageSize, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The total is counted before the page is read, so a write between the two DAO calls can
        // leave count and page out of step.
        int countActive = this.model.getDao().countActive();
        ExerciseLog exerciseLog = new ExerciseLog();
        exerciseLog.sessions = this.model.getDao().getPage(this.$page, this.$pageSize);
        // The cast requires getPage to return an ArrayList; any other List type throws
        // ClassCastException here.
        SportBean.FACTORY.prepareList((ArrayList) exerciseLog.sessions, false);
        // Example: with 23 active sports and a page size of 10, the last page holds 3 sessions
        // while count stays 23.
        exerciseLog.count = countActive;
        return exerciseLog;
    }
}
