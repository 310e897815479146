package app.sports.ui;

import Oc.I_2;

import app.databinding.FormBinding;

import android.widget.EditText;

import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.food.listeners.NoOpEditorActionListener;

import rc.l_2;

import wc.c_2;

import xc.a_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$setListener$5$1", f = "CreateSportActivity.kt", l = {}, m = "invokeSuspend")
public final class CreateSportEditTextCoroutine extends i_2 implements Function2 {
    public final CreateSportActivity activity;

    public CreateSportEditTextCoroutine(CreateSportActivity createSportActivity, c_2<? super CreateSportEditTextCoroutine> continuation) {
        super(2, (c_2) continuation);
        this.activity = createSportActivity;
    }

    @Override
    public final c_2<Unit> create(Object obj, c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new CreateSportEditTextCoroutine(this.activity, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CreateSportEditTextCoroutine) (Object) create((I_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        CreateSportActivity activity = this.activity;
        FormBinding binding = activity.binding;
        EditText editText = binding != null ? binding.inputEditText : null;
        if (editText != null) {
            editText.setShowSoftInputOnFocus(false);
        }
        if (editText != null) {
            editText.requestFocus();
        }
        if (editText != null) {
            editText.setSelection(editText.getText().length());
        }
        if (editText != null) {
            editText.setOnClickListener(new EditTextClickListener(editText, activity));
        }
        if (editText != null) {
            editText.setOnEditorActionListener(new NoOpEditorActionListener());
        }
        return Unit.INSTANCE;
    }
}
