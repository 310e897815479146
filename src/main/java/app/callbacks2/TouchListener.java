/*
 * Touch listener shared by two kinds of host, chosen by type. Type 0 stops a PremiumBanner's
 * auto-scroll while a finger is down and restarts it when the gesture ends. Any other type clears
 * an ArticleDetailActivity's long-press flag when the finger lifts. It always returns false, so
 * the touch is not consumed and the view's own handling still runs.
 */
package app.callbacks2;

import kotlinx.coroutines.Job;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.insight.ui.detail.ArticleDetailActivity;

import valtaria.weightloss.fastingtracker.yazio.view.PremiumBanner;

public final class TouchListener implements View.OnTouchListener {

	public final int type;
	public final KeyEvent.Callback comp;

	public TouchListener(KeyEvent.Callback context, int type) {
		this.type = type;
		this.comp = context;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		KeyEvent.Callback context = this.comp;
		int type = this.type;
		switch (type) {
			case 0:
				{
					int initialValue = PremiumBanner.INITIAL_VALUE;
					int action = motionEvent.getAction();
					PremiumBanner banner = (PremiumBanner) context;
					// Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; restarting
					// on cancel as well keeps the scroll from staying stopped when a parent takes
					// the gesture away.
					if (action == 0) {
						Job job = banner.autoScrollJob;
						if (job != null) {
							// A null job means no scroll is running, so there is nothing to
							// cancel.
							job.cancel(null);
						}
					} else if (action == 1) {
						banner.restartAutoScroll();
					} else if (action == 3) {
						banner.restartAutoScroll();
					}
				}
				return false;
			default:
				if (motionEvent.getAction() == 1) {
					((ArticleDetailActivity) context).isLongPressing = false;
				}
				return false;
		}
	}
}
