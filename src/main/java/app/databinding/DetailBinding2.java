/*
 * Holds the view references of a detail layout. Twenty of them are final and set once by the
 * constructor. Two mutable fields, a root view and a FastingStatusViewModel, are not assigned by
 * the constructor. Subclasses supply the binding logic; this class fixes which views exist and
 * reserves six observable slots for them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.FastingStatusViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView arrowIcon;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final View dividerView;
   @NonNull
   public final AppCompatTextView footerFive;
   @NonNull
   public final AppCompatTextView footerFour;
   @NonNull
   public final AppCompatTextView footerOne;
   @NonNull
   public final AppCompatTextView footerSix;
   @NonNull
   public final AppCompatTextView footerThree;
   @NonNull
   public final AppCompatTextView footerTwo;
   @NonNull
   public final RecyclerView firstList;
   @NonNull
   public final AppCompatImageView iconImage;
   /**
    * This field is not final and the constructor does not set it, so it stays null until other
    * code assigns it.
    */
   public View rootView;
   @NonNull
   public final AppCompatTextView labelOne;
   @NonNull
   public final AppCompatTextView labelThree;
   @NonNull
   public final AppCompatTextView labelTwo;
   @NonNull
   public final RecyclerView secondList;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView titleText;
   /**
    * The constructor also leaves this unassigned, so code that reads it must handle null until a
    * view model is supplied.
    */
   public FastingStatusViewModel viewModel;
   @NonNull
   public final AppCompatTextView unitText;
   @NonNull
   public final AppCompatTextView valueText;
   @NonNull
   public final AppCompatImageView trendIcon;

   /**
    * The parameters follow layout order rather than field order, so a caller passing views by
    * position must follow this signature, not the field list.
    */
   public DetailBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout contentLayout, AppCompatTextView subtitleText, View dividerView, RecyclerView firstList, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatImageView trendIcon, RecyclerView secondList, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatImageView arrowIcon, AppCompatTextView footerOne, AppCompatTextView footerTwo, AppCompatTextView footerThree, AppCompatTextView footerFour, AppCompatTextView footerFive, AppCompatTextView footerSix) {
      // Reserves six local field slots in the base class, which sizes its listener storage from
      // this count, so subclass local field ids must stay within 0 to 5.
      super(bindingComponent, root, 6);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
      this.subtitleText = subtitleText;
      this.dividerView = dividerView;
      this.firstList = firstList;
      this.valueText = valueText;
      this.unitText = unitText;
      this.trendIcon = trendIcon;
      this.secondList = secondList;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.arrowIcon = arrowIcon;
      this.footerOne = footerOne;
      this.footerTwo = footerTwo;
      this.footerThree = footerThree;
      this.footerFour = footerFour;
      this.footerFive = footerFive;
      this.footerSix = footerSix;
   }
}
