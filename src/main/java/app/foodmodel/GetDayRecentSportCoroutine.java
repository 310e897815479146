/*
 * Wraps a single call on the sports model as a one-argument Kotlin suspend lambda. invoke first
 * builds a fresh copy bound to the caller's continuation through create, then runs invokeSuspend
 * on that copy. invokeSuspend returns the model's result directly and never suspends.
 */
package app.foodmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The day's logged sports as a repository task: runs getDayRecentSport (which also caches them)
 * on the sports model for the day starting at dayStart.
 */
public final class GetDayRecentSportCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final long dayStart;
    public final RecentSportModel<Object> model;

    /**
     * The arity of 1 passed to SuspendLambda matches Function1; the continuation is the completion
     * the result goes to.
     */
    public GetDayRecentSportCoroutine(long dayStart, RecentSportModel model, Continuation<? super GetDayRecentSportCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.dayStart = dayStart;
        this.model = model;
    }

    public GetDayRecentSportCoroutine(long dayStart, RecentSportModel model) {
        this(dayStart, model, null);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies both captured values into a new instance, so each run has its own object and
        // completion.
        return (Continuation<Unit>) (Continuation) new GetDayRecentSportCoroutine(dayStart, model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GetDayRecentSportCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the model is touched.
        ResultKt.throwOnFailure(result);
        return GetDayRecentSportCoroutineKt.getDayRecentSport(model, dayStart);
    }
}
