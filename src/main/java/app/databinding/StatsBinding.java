/*
 * Holds four included IconRowBinding tiles, an included ProgressBarBinding, a title and a footer
 * under a FeatureListViewModel variable, and adds getStatsItem as another name for the included
 * progress bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FeatureListViewModel;

public abstract class StatsBinding extends ViewDataBinding {
   @NonNull
   public final IconRowBinding tile1;
   @NonNull
   public final IconRowBinding tile2;
   @NonNull
   public final IconRowBinding tile3;
   @NonNull
   public final IconRowBinding tile4;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ProgressBarBinding progressBar;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView footerText;
   public FeatureListViewModel screenModel;

   public StatsBinding(DataBindingComponent bindingComponent, View root, IconRowBinding tile1, IconRowBinding tile2, IconRowBinding tile3, IconRowBinding tile4, ConstraintLayout rootLayout, AppCompatTextView titleText, ProgressBarBinding progressBar, AppCompatTextView footerText) {
      // Reserves six observed local field slots in ViewDataBinding. The argument order puts
      // rootLayout and titleText before progressBar, which differs from the field order.
      super(bindingComponent, root, 6);
      this.tile1 = tile1;
      this.tile2 = tile2;
      this.tile3 = tile3;
      this.tile4 = tile4;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.footerText = footerText;
   }

    // The names the screens read these views by.
    public ProgressBarBinding getStatsItem() {
        // Returns the nested binding rather than a view, so callers reach its views through that
        // binding's own getters.
        return progressBar;
    }
}
