/*
 * Holds the views of a bar layout (a background, an icon, a ProgressHorizontalView, a LinearLayout
 * container, a root ConstraintLayout and one label) and offers many getter names for them. Every
 * getter returns one of three fields: iconImage, labelText or progressView. Names such as
 * getBackButton and getBtngraph therefore hand out the same image view. Because the views are
 * shared, anything applied through one name, such as a click listener set via getSkipText, also
 * affects every caller that reads labelText under a different name.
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

import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView;

public abstract class ProgressBarBinding extends ViewDataBinding {
   @NonNull
   public final View background;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final ProgressHorizontalView progressView;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView labelText;

   /**
    * Passes 0 observed fields to ViewDataBinding and stores each argument in its same-named field.
    */
   public ProgressBarBinding(DataBindingComponent bindingComponent, View root, View background, AppCompatImageView iconImage, ProgressHorizontalView progressView, LinearLayout container, ConstraintLayout rootLayout, AppCompatTextView labelText) {
      super(bindingComponent, root, 0);
      this.background = background;
      this.iconImage = iconImage;
      this.progressView = progressView;
      this.container = container;
      this.rootLayout = rootLayout;
      this.labelText = labelText;
   }

    // The names the screens read these views by.
    public AppCompatImageView getImg_icon() {
        return iconImage;
    }

    public AppCompatTextView getTx_label() {
        return labelText;
    }

    public ProgressHorizontalView getPr_progress() {
        return progressView;
    }

    public AppCompatImageView getBackButton() {
        // Same view as getImg_icon; the back-named getters below also return iconImage.
        return iconImage;
    }

    public AppCompatImageView getBackIcon() {
        return iconImage;
    }

    public AppCompatTextView getSkipText() {
        return labelText;
    }

    public AppCompatTextView getNextButton() {
        // getNextButton, getSkipText and getTitle all share labelText, so a screen cannot show
        // separate title and skip texts through this binding.
        return labelText;
    }

    public AppCompatTextView getTitle() {
        return labelText;
    }

    public AppCompatTextView getLabel() {
        return labelText;
    }

    public ProgressHorizontalView getProgressBar() {
        // Returns the same ProgressHorizontalView as getPr_progress and getProgressContainer.
        return progressView;
    }

    public AppCompatTextView getActionText() {
        return labelText;
    }

    public AppCompatTextView getSkipButton() {
        return labelText;
    }

    public AppCompatImageView getBtngraph() {
        return iconImage;
    }

    public AppCompatImageView getBackImage() {
        return iconImage;
    }

    // AnimatedIntroFragment's name for the back icon.
    public AppCompatImageView getIconView() {
        return iconImage;
    }

    // UrgeToSnackFragment's names for the progress bar, back icon and skip label.
    public ProgressHorizontalView getProgressContainer() {
        return progressView;
    }

    public AppCompatImageView getActionIcon() {
        return iconImage;
    }

    public AppCompatTextView getActionTitle() {
        return labelText;
    }

    // WeightInputFragment2's names for the back icon and the skip label.
    public AppCompatImageView getIvBack() {
        return iconImage;
    }

    public AppCompatTextView getTvSkip() {
        return labelText;
    }
}
