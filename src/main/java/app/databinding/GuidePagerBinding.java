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

/**
 * Base binding for a screen with a header, four images, a circle progress view and a ViewPager2.
 * viewModel starts null.
 */
public abstract class GuidePagerBinding extends ViewDataBinding {
   public DateRangeViewModel viewModel;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final BaseTextBinding header;
   @NonNull
   public final AppCompatImageView firstImage;
   @NonNull
   public final AppCompatImageView secondImage;
   @NonNull
   public final AppCompatImageView thirdImage;
   @NonNull
   public final AppCompatImageView fourthImage;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final GuideCircleProgress circleProgress;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * The four images share one type, so their order here decides which view each field holds.
    */
   public GuidePagerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, BaseTextBinding header, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatTextView titleText, GuideCircleProgress circleProgress, ViewPager2 viewPager) {
      // Reserves six local field slots, so subclass field ids range from 0 to 5.
      super(bindingComponent, root, 6);
      this.container = container;
      this.header = header;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.titleText = titleText;
      this.circleProgress = circleProgress;
      this.viewPager = viewPager;
   }
}
