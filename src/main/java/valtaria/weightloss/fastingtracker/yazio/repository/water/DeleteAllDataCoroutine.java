package valtaria.weightloss.fastingtracker.yazio.repository.water;

import Oc.I_2;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rc.l_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.repository.water.WaterHistoryRepository$deleteAllData$1", f = "WaterHistoryRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllDataCoroutine extends i_2 implements Function2 {
    public final Context $context;
    public final WaterRepository this$0;

    public DeleteAllDataCoroutine(Context context, WaterRepository repository, wc.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.this$0 = repository;
    }

    @Override
    public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
        Context context = this.$context;
        WaterRepository repository = this.this$0;
        DeleteAllDataCoroutine newCoroutine = new DeleteAllDataCoroutine(context, repository, continuation);
        return (wc.c_2<Unit>) (wc.c_2) newCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAllDataCoroutine create = (DeleteAllDataCoroutine) (Object) create((I_2) obj, (wc.c_2) obj2);
        Unit unit = Unit.a;
        return create.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2 coroutineSingletons = xc.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        try {
            this.this$0.waterDao.deleteAll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        try {
            this.this$0.goalDao.deleteAll();
        } catch (Exception e2) {
            e2.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
        try {
            WaterRecordRepository.Companion.getInstance(this.$context).recordDao().deleteAll();
        } catch (Exception e3) {
            e3.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e3);
        }
        WaterRepository.cache = null;
        return Unit.a;
    }
}
