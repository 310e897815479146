/*
 * Coroutine that waits 300 ms, then shows the keyboard for the held EditText and moves its cursor
 * to the end of the text. label tracks progress: the first run sets it to 1 and delays, and when
 * the delay suspends, the later resume enters case 1 and carries on to the keyboard step. invoke
 * runs a fresh copy from create with the same EditText.
 */
package app.food.listeners;

import app.text.StringDecoder;

import app.util2.AppUtils;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$edtShowInput$1",
	f = "CreateModifyFoodActivity.kt",
	l = {401},
	m = "invokeSuspend"
)
public final class ShowInputCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	// 0 before the delay, 1 after it; other values throw IllegalStateException.
	public int label;
	public final EditText editText;

	public ShowInputCoroutine(EditText editText, kotlin.coroutines.Continuation<? super ShowInputCoroutine> completion) {
		super(2, (kotlin.coroutines.Continuation) completion);
		this.editText = editText;
	}

	@Override
	public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowInputCoroutine(this.editText, (kotlin.coroutines.Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ShowInputCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(this.label) {
		case 0:
			kotlin.ResultKt.throwOnFailure(result);
			this.label = 1;
			if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
				return suspended;
			}
			break;
		case 1:
			kotlin.ResultKt.throwOnFailure(result);
			break;
		default:
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}

		EditText input = this.editText;
		AppUtils.AppHelper.showKeyboard(input);
		CharSequence text = input.getText();
		// A null text skips only the cursor move; the keyboard has already been requested.
		if (text != null) {
			input.setSelection(text.length());
		}

		return Unit.INSTANCE;
	}
}
