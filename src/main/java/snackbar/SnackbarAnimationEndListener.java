/*
 * Animator listener that calls the bar's c() when the animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationEndListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;

   public SnackbarAnimationEndListener(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Android's Animator also reports end after a cancel, so c() runs in that case too.
      this.bar.c();
   }
}
