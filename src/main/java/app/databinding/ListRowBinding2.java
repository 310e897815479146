/*
 * Holds the views of a list row: two texts, an icon, a ConstraintLayout, a LinearLayout of
 * options, a value text, a line view and an included progress binding. The constructor stores each
 * argument in a final field, and getters expose the same instances under the names screens read
 * them by, including a second pair of names for the two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final ProgressBarBinding header;
   @NonNull
   public final AppCompatTextView valueText;
   @NonNull
   public final View lineView;

   public ListRowBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, ConstraintLayout container, LinearLayout contentLayout, ProgressBarBinding progress, AppCompatTextView valueText, View lineView) {
      // Reserves one observable local field slot.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.container = container;
      this.contentLayout = contentLayout;
      // The progress argument is stored under the name header.
      this.header = progress;
      this.valueText = valueText;
      this.lineView = lineView;
   }

    // The names the screens read these views by.
    public AppCompatImageView getIcon() {
        return iconImage;
    }

    /**
     * The caption is valueText, not subtitleText.
     */
    public AppCompatTextView getCaption() {
        return valueText;
    }

    /**
     * Returns the LinearLayout stored as contentLayout.
     */
    public LinearLayout getOptionsLayout() {
        return contentLayout;
    }

    public View getDivider() {
        return lineView;
    }

    /**
     * Returns the ConstraintLayout stored as container.
     */
    public ConstraintLayout getContent() {
        return container;
    }

    // HarderWeekendFragment's names for its two answers, in the layout's order.
    public AppCompatTextView getLabel1() {
        return titleText;
    }

    /**
     * The second answer is subtitleText, so it is reachable through two getters and a field.
     */
    public AppCompatTextView getLabel2() {
        return subtitleText;
    }
}
