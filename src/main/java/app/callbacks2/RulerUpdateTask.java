/*
 * Runnable that passes the ruler's selected value and the animated flag to a listener. The value
 * is read when run executes, not when the task is built, so a posted task reports the value
 * current at that moment.
 */
package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.RulerView;

public final class RulerUpdateTask implements Runnable {
	public final boolean animated;
	public final RulerView.OnValueChangeListener listener;
	public final RulerView ruler;

	public RulerUpdateTask(RulerView.OnValueChangeListener onValueChangeListener, RulerView rulerView, boolean animated) {
		this.listener = onValueChangeListener;
		this.ruler = rulerView;
		this.animated = animated;
	}

	@Override
	public final void run() {
		// A null listener would throw here, since no check guards it.
		this.listener.onValueChanged(this.ruler.getSelectedValue(), this.animated);
	}
}
