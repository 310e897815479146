package app.util2;

import android.view.View;

import app.picker.ActivityClickHandler;

import clicks.ClickListener;

public final class DelegatingClickListener extends ClickListener {
   public final ActivityClickHandler delegate;

   public DelegatingClickListener(ActivityClickHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void handleClick(View view) {
      this.delegate.onClick(view);
   }
}
