/*
 * Abstract binding base for a layout built around fasting progress and status views. It holds
 * final references to many text views, three icons, several dividers, two ConstraintLayout
 * sections, a Group, a RecyclerView, a NestedScrollView and one included CardListBinding. It also
 * carries a StartTimeViewModel variable. The constructor only stores what it is given, and two
 * getters return existing fields under the names screens use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.StartTimeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusView;

public abstract class FastingDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detailLabel;
  
  @NonNull
  public final AppCompatTextView durationLabel;
  
  @NonNull
  public final AppCompatTextView endLabel;
  
  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group group;
  
  @NonNull
  public final AppCompatImageView startIcon;
  
  @NonNull
  public final AppCompatImageView centerIcon;
  
  @NonNull
  public final AppCompatImageView endIcon;
  
  @NonNull
  public final AppCompatTextView labelView;
  
  @NonNull
  public final AppCompatTextView startTimeView;
  
  @NonNull
  public final AppCompatTextView title;
  
  @NonNull
  public final AppCompatTextView timerView;
  
  @NonNull
  public final AppCompatTextView subtitleView;
  
  @NonNull
  public final AppCompatTextView titleView;
  
  @NonNull
  public final AppCompatTextView endTimeView;
  
  @NonNull
  public final AppCompatTextView noteLabel;
  
  @NonNull
  public final AppCompatTextView valueLabel;
  
  @NonNull
  public final AppCompatTextView infoLabel;
  
  @NonNull
  public final AppCompatTextView goalLabel;
  
  @NonNull
  public final AppCompatTextView rangeLabel;
  
  @NonNull
  public final AppCompatTextView secondaryLabel;
  
  @NonNull
  public final AppCompatTextView tertiaryLabel;
  
  @NonNull
  public final AppCompatTextView footnoteLabel;
  
  @NonNull
  public final FastingProgressAfterView afterProgress;
  
  @NonNull
  public final ConstraintLayout headerLayout;
  
  @NonNull
  public final ConstraintLayout footerLayout;
  
  @NonNull
  public final View bottomDivider;
  
  @NonNull
  public final View progressDivider;
  
  @NonNull
  public final FastingStatusView statusView;
  
  @NonNull
  public final View separator;
  
  @NonNull
  public final RecyclerView recycler;
  
  @NonNull
  public final View startDivider;
  
  @NonNull
  public final View endDivider;
  
  @NonNull
  public final FastingProgressView progressView;
  
  /**
   * This is the binding of an included layout rather than a View, and its own views are reached
   * through it. getHistoryLayout returns this same object.
   */
  @NonNull
  public final CardListBinding toolbarBinding;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  /**
   * Binding variable with no setter in this class; it starts as null.
   */
  public StartTimeViewModel stats;
  
  /**
   * Parameter order differs from field order. The text arguments fill, in order: titleView,
   * subtitleView, timerView, title, labelView, durationLabel, endLabel, endTimeView, noteLabel,
   * valueLabel, goalLabel, rangeLabel, startTimeView, detailLabel, infoLabel, secondaryLabel,
   * tertiaryLabel, footnoteLabel. The plain View arguments fill progressDivider, separator,
   * startDivider, endDivider and bottomDivider. The images fill startIcon, centerIcon and endIcon,
   * and the two layouts fill headerLayout and then footerLayout. Views passed in field order end
   * up in the wrong fields.
   */
  public FastingDetailBinding6(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, View paramView1, FastingStatusView paramFastingStatusView, Group paramGroup, View paramView2, AppCompatTextView paramAppCompatTextView5, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, FastingProgressAfterView paramFastingProgressAfterView, ConstraintLayout paramConstraintLayout1, AppCompatTextView paramAppCompatTextView8, ConstraintLayout paramConstraintLayout2, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, AppCompatTextView paramAppCompatTextView12, View paramView3, View paramView4, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatTextView paramAppCompatTextView13, FastingProgressView paramFastingProgressView, CardListBinding paramCardListBaseBinding, NestedScrollView paramNestedScrollView, AppCompatTextView paramAppCompatTextView14, View paramView5, AppCompatTextView paramAppCompatTextView15, AppCompatTextView paramAppCompatTextView16, AppCompatTextView paramAppCompatTextView17, AppCompatTextView paramAppCompatTextView18) {
    // ViewDataBinding sizes its field-observer slots from this 6, so a subclass can observe local
    // fields with ids 0 to 5.
    super(paramDataBindingComponent, paramView, 6);
    this.titleView = paramAppCompatTextView1;
    this.subtitleView = paramAppCompatTextView2;
    this.timerView = paramAppCompatTextView3;
    this.title = paramAppCompatTextView4;
    this.progressDivider = paramView1;
    this.statusView = paramFastingStatusView;
    this.group = paramGroup;
    this.separator = paramView2;
    this.labelView = paramAppCompatTextView5;
    this.recycler = paramRecyclerView;
    this.durationLabel = paramAppCompatTextView6;
    this.endLabel = paramAppCompatTextView7;
    this.afterProgress = paramFastingProgressAfterView;
    this.headerLayout = paramConstraintLayout1;
    this.endTimeView = paramAppCompatTextView8;
    this.footerLayout = paramConstraintLayout2;
    this.noteLabel = paramAppCompatTextView9;
    this.valueLabel = paramAppCompatTextView10;
    this.goalLabel = paramAppCompatTextView11;
    this.rangeLabel = paramAppCompatTextView12;
    this.startDivider = paramView3;
    this.endDivider = paramView4;
    this.startIcon = paramAppCompatImageView1;
    this.centerIcon = paramAppCompatImageView2;
    this.endIcon = paramAppCompatImageView3;
    this.startTimeView = paramAppCompatTextView13;
    this.progressView = paramFastingProgressView;
    // What is stored here is the included binding object, not a View.
    this.toolbarBinding = paramCardListBaseBinding;
    this.scrollView = paramNestedScrollView;
    this.detailLabel = paramAppCompatTextView14;
    this.bottomDivider = paramView5;
    this.infoLabel = paramAppCompatTextView15;
    this.secondaryLabel = paramAppCompatTextView16;
    this.tertiaryLabel = paramAppCompatTextView17;
    this.footnoteLabel = paramAppCompatTextView18;
  }

    // The names the screens read these views by.
    public AppCompatTextView getTipsMoreButton() {
        // Returns the durationLabel object itself, so both names refer to one view.
        return durationLabel;
    }

  /** The included fasting history card, as the history strip's builder (LazyValueResolver kind 1) names it. */
  public CardListBinding getHistoryLayout() {
    // This is the same object as toolbarBinding, not a copy.
    return toolbarBinding;
  }
}
