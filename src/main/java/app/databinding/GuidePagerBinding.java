/*
 * Holds the views of a paged guide screen: an included nav bar binding, four images, a title, a
 * GuideCircleProgress and a ViewPager2. The constructor stores each argument in a final field,
 * renaming several by position. Getters expose some of them under the names screens read them by,
 * and a mutable view model field sits beside the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.fasting.viewmodel3.DateRangeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;

public abstract class GuidePagerBinding extends ViewDataBinding {
   /**
    * Mutable and not set by the constructor.
    */
   public DateRangeViewModel pageViewModel;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final BaseTextBinding navBar;
   @NonNull
   public final AppCompatImageView leftArrow;
   @NonNull
   public final AppCompatImageView rightArrow;
   @NonNull
   public final AppCompatImageView prevIcon;
   @NonNull
   public final AppCompatImageView fourthImage;
   @NonNull
   public final AppCompatTextView pageTitle;
   @NonNull
   public final GuideCircleProgress circleProgress;
   @NonNull
   public final ViewPager2 viewPager;

   public GuidePagerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, BaseTextBinding header, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatTextView titleText, GuideCircleProgress circleProgress, ViewPager2 viewPager) {
      // Reserves six observable local field slots.
      super(bindingComponent, root, 6);
      this.container = container;
      // Renamed by position: header becomes navBar, firstImage becomes leftArrow, secondImage
      // becomes rightArrow and thirdImage becomes prevIcon.
      this.navBar = header;
      this.leftArrow = firstImage;
      this.rightArrow = secondImage;
      this.prevIcon = thirdImage;
      this.fourthImage = fourthImage;
      this.pageTitle = titleText;
      this.circleProgress = circleProgress;
      this.viewPager = viewPager;
   }

    // The names the screens read these views by.
    public ViewPager2 getPager() {
        // The ViewPager2 that holds the guide pages.
        return viewPager;
    }

    public GuideCircleProgress getProgress() {
        return circleProgress;
    }

    /**
     * Returns the image passed as fourthImage. prevIcon has no getter.
     */
    public AppCompatImageView getNextIcon() {
        return fourthImage;
    }

    // the image PageChangeListener animates on the first page (the only one shown there)
    public AppCompatImageView getIllustration() {
        // Returns the view stored as leftArrow from the firstImage argument, not a separate
        // illustration view.
        return leftArrow;
    }
}
