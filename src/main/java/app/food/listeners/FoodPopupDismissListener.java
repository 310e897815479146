/*
 * Dismiss handler for a FoodItemPopup that plays the popup's hide animation on its arrow view when
 * the popup closes; if the popup has no arrow view, nothing happens.
 */
package app.food.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup;

public final class FoodPopupDismissListener implements PopupWindow.OnDismissListener {
   public final FoodItemPopup popup;

   public FoodPopupDismissListener(FoodItemPopup popup) {
      this.popup = popup;
   }

   @Override
   public final void onDismiss() {
      FoodItemPopup itemPopup = popup;
      View anchorView = itemPopup.getArrowImage();
      if (anchorView != null) {
         anchorView.startAnimation((Animation) itemPopup.getHideAnimation().getValue());
      }
   }
}
