package app.callbacks2;

import app.text.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@yc.e_2(
	c = "valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView$startAutoScroll$1$1",
	f = "GoalWavingContentView.kt",
	l = {182},
	m = "invokeSuspend")
public final class AutoScrollStepCoroutine extends yc.i_2 implements Function2 {

	public int repeatCount;
	public int index;
	public GoalWavingContentView contentView;
	public int state;
	public final GoalWavingContentView view;

	public AutoScrollStepCoroutine(GoalWavingContentView view, wc.c_2<? super AutoScrollStepCoroutine> continuation) {
		super(2, (wc.c_2) continuation);
		this.view = view;
	}

	@Override
	public final wc.c_2<Unit> create(Object obj, wc.c_2<?> continuation) {
		return (wc.c_2<Unit>) (wc.c_2) new AutoScrollStepCoroutine(this.view, (wc.c_2) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AutoScrollStepCoroutine) (Object) create((Oc.I_2) obj, (wc.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
		int state = this.state;
		int index;
		int repeatCount;
		GoalWavingContentView contentView;
		if (state != 0) {
			if (state != 1) {
				throw new IllegalStateException(StringDecoder.decode("", ""));
			}
			index = this.index;
			repeatCount = this.repeatCount;
			contentView = this.contentView;
			rc.l_2.b(obj);
		} else {
			rc.l_2.b(obj);
			contentView = view;
			index = 0;
			repeatCount = Integer.MAX_VALUE;
			if (index >= repeatCount) {
				return Unit.INSTANCE;
			}
			this.contentView = contentView;
			this.repeatCount = repeatCount;
			this.index = index;
			this.state = 1;
			if (Oc.T_2.a(3500L, this) == suspended) {
				return suspended;
			}
		}
		// Advance one page every 3.5 seconds, wrapping to the middle when the end is reached.
		do {
			try {
				ViewPager2 viewPager2 = GoalWavingContentView.viewPagerOf(contentView);
				int currentItem = viewPager2.getCurrentItem() + 1;
				RecyclerView.Adapter adapter = viewPager2.getAdapter();
				int pagerCount;
				if (adapter != null) {
					pagerCount = adapter.getItemCount();
				} else {
					pagerCount = Integer.MAX_VALUE;
				}
				if (currentItem >= pagerCount) {
					currentItem = 1073741823;
				}
				viewPager2.setCurrentItem(currentItem);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			index++;
			if (index >= repeatCount) {
				return Unit.INSTANCE;
			}
			this.contentView = contentView;
			this.repeatCount = repeatCount;
			this.index = index;
			this.state = 1;
		} while (Oc.T_2.a(3500L, this) != suspended);
		return suspended;
	}
}
