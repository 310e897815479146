/*
 * Animator listener that passes its stored event code to the bar's b() when the animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;
   public final int event;

   public SnackbarAnimationListener(BaseTransientBottomBar bar, int event) {
      this.bar = bar;
      this.event = event;
   }

   /**
    * Runs after a cancel as well, since Android's Animator reports end then too.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.b(this.event);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // Evaluates bar.j only, throwing NullPointerException if it is null when the animation
      // starts.
      this.bar.j.getClass();
   }
}
