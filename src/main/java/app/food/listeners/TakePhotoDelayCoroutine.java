package app.food.listeners;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity$goTakePhotoWithCheckPermission$1$onGranted$2",
	f = "CreateModifyFoodActivity.kt",
	l = {191},
	m = "invokeSuspend"
)
public final class TakePhotoDelayCoroutine extends yc.i_2 implements Function2 {
	public int label;

	public TakePhotoDelayCoroutine(int arity, wc.c_2 completion) {
		super(arity, completion);
	}

	@Override
	public final wc.c_2<Unit> create(Object value, wc.c_2<?> completion) {
		return (wc.c_2<Unit>) (wc.c_2) new TakePhotoDelayCoroutine(2, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((TakePhotoDelayCoroutine) (Object) this.create(scope, (wc.c_2) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = xc.a_2.COROUTINE_SUSPENDED;
		switch(this.label) {
		case 0:
			rc.l_2.b(result);
			this.label = 1;
			if (Oc.T_2.a(500L, this) == suspended) {
				return suspended;
			}
			break;
		case 1:
			rc.l_2.b(result);
			break;
		default:
			throw new IllegalStateException(StringDecoder.decode("", ""));
		}

		return Unit.INSTANCE;
	}
}
