package app.food.listeners;

import app.text.StringDecoder;

import app.util2.AppUtils;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$edtShowInput$1",
	f = "CreateModifyFoodActivity.kt",
	l = {401},
	m = "invokeSuspend"
)
public final class ShowInputCoroutine extends yc.i_2 implements Function2 {
	public int label;
	public final EditText editText;

	public ShowInputCoroutine(EditText editText, wc.c_2<? super ShowInputCoroutine> completion) {
		super(2, (wc.c_2) completion);
		this.editText = editText;
	}

	@Override
	public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
		return (wc.c_2<Unit>) (wc.c_2) new ShowInputCoroutine(this.editText, (wc.c_2) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ShowInputCoroutine) (Object) this.create(scope, (wc.c_2) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = xc.a_2.COROUTINE_SUSPENDED;
		switch(this.label) {
		case 0:
			rc.l_2.b(result);
			this.label = 1;
			if (Oc.T_2.a(300L, this) == suspended) {
				return suspended;
			}
			break;
		case 1:
			rc.l_2.b(result);
			break;
		default:
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}

		EditText input = this.editText;
		AppUtils.AppHelper.showKeyboard(input);
		CharSequence text = input.getText();
		if (text != null) {
			input.setSelection(text.length());
		}

		return Unit.INSTANCE;
	}
}
