/*
 * SingleClickListener whose onSingleClick forwards the clicked view to an ActivityClickHandler.
 */
package app.util2;

import android.view.View;

import app.picker.ActivityClickHandler;

import base.SingleClickListener;

public final class DelegatingClickListener extends SingleClickListener {
   public final ActivityClickHandler delegate;

   public DelegatingClickListener(ActivityClickHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onSingleClick(View view) {
      // The delegate sees the same view the base class hands to onSingleClick.
      this.delegate.onClick(view);
   }
}
