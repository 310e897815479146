package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView$startAutoScroll$1",
	f = "GoalWavingContentView.kt",
	l = {},
	m = "invokeSuspend")
public final class AutoScrollCoroutine extends yc.i_2 implements Function2 {

	public Object scope;
	public final GoalWavingContentView view;

	public AutoScrollCoroutine(GoalWavingContentView view, wc.c_2<? super AutoScrollCoroutine> continuation) {
		super(2, (wc.c_2) continuation);
		this.view = view;
	}

	@Override
	public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
		AutoScrollCoroutine autoScrollCoroutine = new AutoScrollCoroutine(this.view, (wc.c_2) continuation);
		autoScrollCoroutine.scope = obj;
		return (wc.c_2<Unit>) (wc.c_2) autoScrollCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AutoScrollCoroutine) (Object) create((Oc.I_2) obj, (wc.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
		rc.l_2.b(obj);
		Oc.I_2 coroutineScope = (Oc.I_2) this.scope;
		AutoScrollStepCoroutine autoScrollStepCoroutine =
			new AutoScrollStepCoroutine(this.view, null);
		Oc.h.c(coroutineScope, null, autoScrollStepCoroutine, 3);
		return Unit.INSTANCE;
	}
}
