/*
 * Runs a suspending loop that moves the content view's ViewPager2 forward by one page, waits 3500
 * ms, and repeats up to Integer.MAX_VALUE times. invokeSuspend is a state machine: state 0 is the
 * first entry and state 1 means the call is resuming after a delay. Before each delay the counter,
 * the limit and the view are copied into fields so that a resumed call can restore them. An
 * exception while paging is printed and the loop goes on.
 */
package app.callbacks2;

import app.text.StringDecoder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "valtaria.weightloss.fastingtracker.yazio.view.GoalWavingContentView$startAutoScroll$1$1",
	f = "GoalWavingContentView.kt",
	l = {182},
	m = "invokeSuspend")
public final class AutoScrollStepCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

	// repeatCount, index and contentView hold the loop's locals across a suspension; they are only
	// read back when state is 1.
	public int repeatCount;
	public int index;
	public GoalWavingContentView contentView;
	// 0 before the first run and 1 while suspended in delay; any other value makes invokeSuspend
	// throw IllegalStateException.
	public int state;
	public final GoalWavingContentView view;

	public AutoScrollStepCoroutine(GoalWavingContentView view, kotlin.coroutines.Continuation<? super AutoScrollStepCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.view = view;
	}

	@Override
	public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AutoScrollStepCoroutine(this.view, (kotlin.coroutines.Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((AutoScrollStepCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
			// The result is checked after the locals are restored, so if the delay was cancelled
			// the exception surfaces here and ends the loop.
			kotlin.ResultKt.throwOnFailure(obj);
		} else {
			kotlin.ResultKt.throwOnFailure(obj);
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
			// If delay suspends, the method returns COROUTINE_SUSPENDED and is entered again at
			// state 1; if it finishes at once, control falls through into the loop.
			if (kotlinx.coroutines.DelayKt.delay(3500L, this) == suspended) {
				return suspended;
			}
		}
		// Advance one page every 3.5 seconds, wrapping to the middle when the end is reached.
		do {
			try {
				ViewPager2 viewPager2 = GoalWavingContentView.viewPagerOf(contentView);
				// Target is one page past the current one; with the pager on item 4 this asks for
				// 5.
				int currentItem = viewPager2.getCurrentItem() + 1;
				RecyclerView.Adapter adapter = viewPager2.getAdapter();
				int pagerCount;
				if (adapter != null) {
					pagerCount = adapter.getItemCount();
				} else {
					// With no adapter the limit is MAX_VALUE, so the wrap below fires only at the
					// integer limit.
					pagerCount = Integer.MAX_VALUE;
				}
				// Example: with 10 items and the pager on item 9, the target becomes 10, which is
				// out of range, so the pager is sent to item 1073741823 instead.
				if (currentItem >= pagerCount) {
					currentItem = 1073741823;
				}
				viewPager2.setCurrentItem(currentItem);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			// Counts finished steps; with the limit at MAX_VALUE the loop effectively runs until
			// its job is cancelled.
			index++;
			if (index >= repeatCount) {
				return Unit.INSTANCE;
			}
			// The state is saved again before every later delay, as it was before the first one,
			// so each resume finds the current index.
			this.contentView = contentView;
			this.repeatCount = repeatCount;
			this.index = index;
			this.state = 1;
		} while (kotlinx.coroutines.DelayKt.delay(3500L, this) != suspended);
		return suspended;
	}
}
