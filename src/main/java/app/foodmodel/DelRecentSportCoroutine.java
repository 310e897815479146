/*
 * Counts sport records for one recent-sport model in the background. The model and a SportRecord
 * are captured when the instance is built. The query asks the model's sports DAO to count records
 * between the record's recordId and the current time, then posts a LiveEventBus event, then
 * returns the count. create copies the captured pair into a fresh instance for each continuation,
 * and invoke runs that copy straight through invokeSuspend, since no step here suspends.
 */
package app.foodmodel;

import app.data.SportRecord;
import app.text.StringDecoder;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invokeSuspend: delRecentSport
@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.model.RecentSportModel$delRecentSport$1", f = "RecentSportModel.kt", l = {}, m = "invokeSuspend")
public final class DelRecentSportCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Read through the static RecentSportModel.getSportsDao accessor rather than called directly,
    // so this field only has to carry the model.
    public final RecentSportModel<Object> $dao;
    public final SportRecord $sport;

    public DelRecentSportCoroutine(RecentSportModel recentSportModel, SportRecord sportRecord, Continuation<? super DelRecentSportCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$dao = recentSportModel;
        this.$sport = sportRecord;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelRecentSportCoroutine(this.$dao, this.$sport, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((DelRecentSportCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The upper bound comes from the clock when the coroutine runs, not when it was built, so
        // two runs of the same instance can return different counts.
        int count = RecentSportModel.getSportsDao(this.$dao).countBetween(this.$sport.recordId, System.currentTimeMillis());
        // Posted only after the count query has returned, so anyone listening sees the event once
        // the database read has finished.
        LiveEventBus.get(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""));
        // Boxed because invokeSuspend returns Object; the caller receives an Integer.
        return new Integer(count);
    }
}
