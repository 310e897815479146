/*
 * Runnable that turns the container's arrow view to 180 degrees over the container's
 * rotateDuration, and does nothing when arrowView is null.
 */
package app.callbacks2;

import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.view.MainTabContainerView;

public final class MainTabRotateTask implements Runnable {
	public final MainTabContainerView comp;

	public MainTabRotateTask(MainTabContainerView mainTabContainerView) {
		this.comp = mainTabContainerView;
	}

	@Override
	public final void run() {
		MainTabContainerView mainTabContainerView = this.comp;
		View view = mainTabContainerView.arrowView;
		if (view != null) {
			// rotation sets an absolute angle, so running the task again while the arrow is at 180
			// leaves it where it is.
			view.animate().rotation(180.0F).setDuration(mainTabContainerView.rotateDuration).start();
		}
	}
}
