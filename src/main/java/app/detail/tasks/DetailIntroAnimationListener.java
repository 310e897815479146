/*
 * Animation listener for the intro screen: when the animation ends it hides the current page with
 * GONE and, after 300 ms, sends message 5 to the activity's animation handler. Start and repeat
 * are ignored.
 */
package app.detail.tasks;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.insight.ui.detail.DetailIntroActivity;

public final class DetailIntroAnimationListener implements Animation.AnimationListener {

    public final DetailIntroActivity activity;

    public DetailIntroAnimationListener(DetailIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        DetailIntroActivity activity = this.activity;
        activity.getCurrentPage().setVisibility(View.GONE);
        // The 300 ms delay separates hiding the page from the handler's next step.
        activity.animationHandler.sendEmptyMessageDelayed(5, 300L);
    }

}
