package app.sports.ui;

import app.text.StringDecoder;

import Oc.I_2;
import Oc.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rc.l_2;

import wc.c_2;

import xc.a_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$goTakePhotoWithCheckPermission$1$onGranted$2", f = "CreateSportActivity.kt", l = {122}, m = "invokeSuspend")
public final class TakePhotoDelayCoroutine extends i_2 implements Function2 {
    public int label;

    // Always throws; instances are made through the (arity, continuation) constructor.
    public TakePhotoDelayCoroutine() {
        super(0);
        throw null;
    }

    public TakePhotoDelayCoroutine(int arity, c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final c_2<Unit> create(Object obj, c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new TakePhotoDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TakePhotoDelayCoroutine) (Object) create((I_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            l_2.b(obj);
            this.label = 1;
            if (T_2.a(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        } else {
            l_2.b(obj);
        }
        return Unit.INSTANCE;
    }
}
