/*
 * Animator listener that hides a Lottie animation view when its animation ends; the start, repeat
 * and cancel callbacks do nothing.
 */
package app.detail.tasks;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {

    public final LottieAnimationView view;

    public HideOnAnimationEndListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the view's space in the layout, so surrounding views do
        // not shift.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

}
