package app.sports.ui;

import app.text.StringDecoder;

import Oc.I_2;
import Oc.T_2;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rc.l_2;

import wc.c_2;

import xc.a_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$4$1", f = "CreateSportActivity.kt", l = {208}, m = "invokeSuspend")
public final class CreateSportDelayCoroutine extends i_2 implements Function2 {
    public final CreateSportActivity activity;
    public int label;

    public CreateSportDelayCoroutine(CreateSportActivity createSportActivity, c_2<? super CreateSportDelayCoroutine> continuation) {
        super(2, (c_2) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final c_2<Unit> create(Object obj, c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new CreateSportDelayCoroutine(this.activity, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportDelayCoroutine) (Object) create((I_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            l_2.b(obj);
            this.label = 1;
            if (T_2.a(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        } else {
            l_2.b(obj);
        }
        DurationPickerController durationPickerController = this.activity.pickerController;
        if (durationPickerController != null) {
            durationPickerController.scrollIntoView(durationPickerController.minutePicker, durationPickerController.scrollView);
        }
        return Unit.INSTANCE;
    }
}
