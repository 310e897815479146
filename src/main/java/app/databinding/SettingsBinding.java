/*
 * Abstract data-binding holder for a settings-style screen: a scrollable content layout with a
 * title, sixteen RelativeLayout rows, a footer layout, a SwitchButton, three icons, labels and
 * dividers. A concrete subclass inflates the layout, maps every view and passes them in
 * constructor order. Screens then read the views through the public final fields. There is no
 * bound variable and no binding logic, so nothing in this class updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  /**
   * NestedScrollView scrolls a single direct child and also works inside scrolling parents.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  @NonNull
  public final RelativeLayout rowEleven;

  @NonNull
  public final RelativeLayout rowTwelve;

  @NonNull
  public final RelativeLayout rowThirteen;

  @NonNull
  public final RelativeLayout rowFourteen;

  /**
   * footerLayout sits between rowFourteen and rowFifteen in both the field list and the parameter
   * list. Adding a row must keep that position in both lists and in the subclass that calls this
   * constructor.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout rowFifteen;

  @NonNull
  public final RelativeLayout rowSixteen;

  /**
   * SwitchButton is an app view, and this class neither reads nor sets its state.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Thirty-four views arrive in one positional list. Adjacent RelativeLayout and View parameters
   * share a type, so a misordered argument still compiles and shows up only as the wrong view
   * behind a field.
   */
  public SettingsBinding(final DataBindingComponent bindingComponent, final View root_, final View topDivider,
      final FrameLayout contentFrame, final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
      final AppCompatImageView iconThree, final NestedScrollView scrollContent, final ConstraintLayout contentLayout,
      final AppCompatTextView titleText, final RelativeLayout rowOne, final RelativeLayout rowTwo,
      final RelativeLayout rowThree, final RelativeLayout rowFour, final RelativeLayout rowFive,
      final RelativeLayout rowSix, final RelativeLayout rowSeven, final RelativeLayout rowEight,
      final RelativeLayout rowNine, final RelativeLayout rowTen, final RelativeLayout rowEleven,
      final RelativeLayout rowTwelve, final RelativeLayout rowThirteen, final RelativeLayout rowFourteen,
      final ConstraintLayout footerLayout, final RelativeLayout rowFifteen, final RelativeLayout rowSixteen,
      final SwitchButton switchButton, final View dividerMiddle, final AppCompatTextView labelOne,
      final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final View dividerA,
      final View dividerB, final View dividerC, final AppCompatTextView footerText) {
    // No observable field slots are reserved, so nothing observed by this binding can trigger a
    // rebind.
    super(bindingComponent, root_, 0);
    // These assignments only store references; no view is measured, tagged or changed at this
    // point.
    this.topDivider = topDivider;
    this.contentFrame = contentFrame;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.scrollContent = scrollContent;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.footerLayout = footerLayout;
    this.rowFifteen = rowFifteen;
    this.rowSixteen = rowSixteen;
    this.switchButton = switchButton;
    this.dividerMiddle = dividerMiddle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.footerText = footerText;
  }
}
