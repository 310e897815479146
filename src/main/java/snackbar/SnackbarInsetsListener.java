package snackbar;

import X.C_2;
import X.t0_2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements C_2 {
   public final BaseTransientBottomBar bar;

   public SnackbarInsetsListener(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @NonNull
   @Override
   public final t0_2 c(View view, @NonNull t0_2 insets) {
      int first = insets.a();
      BaseTransientBottomBar target = this.bar;
      target.l = first;
      target.m = insets.b();
      target.n = insets.c();
      target.e();
      return insets;
   }
}
