package app.sports.ui;

import Oc.I_2;

import android.view.View;
import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rc.l_2;

import wc.c_2;

import xc.a_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$1$1", f = "CreateSportActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateSportFocusCoroutine extends i_2 implements Function2 {
    public final CreateSportActivity activity;

    public CreateSportFocusCoroutine(CreateSportActivity createSportActivity, c_2<? super CreateSportFocusCoroutine> continuation) {
        super(2, (c_2) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final c_2<Unit> create(Object obj, c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new CreateSportFocusCoroutine(this.activity, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportFocusCoroutine) (Object) create((I_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        CreateSportActivity activity = this.activity;
        CreateSportActivity.Starter starter = CreateSportActivity.LAUNCHER;
        View currentFocus = activity.getWindow().getCurrentFocus();
        activity.scrollToField(currentFocus instanceof EditText ? (EditText) currentFocus : null);
        return Unit.INSTANCE;
    }
}
