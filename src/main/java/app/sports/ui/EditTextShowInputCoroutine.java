package app.sports.ui;

import app.text.StringDecoder;

import Oc.I_2;
import Oc.T_2;

import android.widget.EditText;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rc.l_2;

import wc.c_2;

import xc.a_2;

import yc.e_2;
import yc.i_2;

@e_2(c = "valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity$edtShowInput$1", f = "CreateSportActivity.kt", l = {172}, m = "invokeSuspend")
public final class EditTextShowInputCoroutine extends i_2 implements Function2 {
    public final EditText editText;
    public int label;

    public EditTextShowInputCoroutine(EditText editText, c_2<? super EditTextShowInputCoroutine> continuation) {
        super(2, (c_2) continuation);
        this.editText = editText;
    }

    @Override
    public final c_2<Unit> create(Object obj, c_2<?> continuation) {
        return (c_2<Unit>) (c_2) new EditTextShowInputCoroutine(this.editText, (c_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EditTextShowInputCoroutine) (Object) create((I_2) obj, (c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            l_2.b(obj);
            this.label = 1;
            if (T_2.a(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            l_2.b(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        }
        AppUtils.helper.getClass();
        EditText editText = this.editText;
        AppUtils.AppHelper.showKeyboard(editText);
        if (editText != null) {
            CharSequence text = editText.getText();
            if (text != null) {
                editText.setSelection(text.length());
            }
        }
        return Unit.INSTANCE;
    }
}
