package snackbar;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Window insets listener that copies three inset values onto the snackbar's l, m and n fields and
 * then calls its e().
 */
public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
   public final BaseTransientBottomBar bar;

   public SnackbarInsetsListener(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @NonNull
   @Override
   public final WindowInsetsCompat c(View view, @NonNull WindowInsetsCompat insets) {
      int first = insets.a();
      BaseTransientBottomBar target = this.bar;
      target.l = first;
      target.m = insets.b();
      target.n = insets.c();
      // e() runs after all three fields are set, so it sees one consistent set of values.
      target.e();
      // The same insets object is returned unchanged, so nothing is consumed here.
      return insets;
   }
}
