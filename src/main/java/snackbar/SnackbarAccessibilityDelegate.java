package snackbar;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Accessibility delegate that marks a snackbar's node dismissable and answers action 1048576 by
 * calling bar.a(3).
 */
public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final BaseTransientBottomBar bar;

   public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
      this.bar = bar;
   }

   @Override
   public final void d(View view, @NonNull AccessibilityNodeInfoCompat info) {
      AccessibilityNodeInfo nodeInfo = info.a;
      // this.a fills the node first, so the action and dismissable flag below are added on top of
      // that content.
      this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      info.a(1048576);
      nodeInfo.setDismissable(true);
   }

   @Override
   public final boolean g(View view, int action, Bundle arguments) {
      // Only this action is consumed here; every other action goes to the inherited g, so standard
      // actions keep working.
      if (action == 1048576) {
         this.bar.a(3);
         return true;
      } else {
         return super.g(view, action, arguments);
      }
   }
}
