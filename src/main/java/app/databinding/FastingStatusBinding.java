/*
 * Abstract binding for a fasting status screen. It holds start, end and duration texts, a
 * FastingStatusView, a history RecyclerView, goal and progress texts, a FastingProgressAfterView
 * and a FastingCustomProgressView. It also holds three icons, several divider views and labels, a
 * NestedScrollView and a nested CardListBinding footer. A concrete subclass finds these views and
 * passes them to the single constructor, which stores them in final public fields that screen code
 * reads directly. The fastingViewModel field holds a CustomStartTimeViewModel and starts null
 * until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.CustomStartTimeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingCustomProgressView;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusView;

public abstract class FastingStatusBinding extends ViewDataBinding {

  /**
   * Start, end and duration texts come first in the parameter list in that order; a subclass
   * passing them in another order would swap the texts silently, since all three share one type.
   */
  @NonNull
  public final AppCompatTextView startTimeText;
  @NonNull
  public final AppCompatTextView endTimeText;
  @NonNull
  public final AppCompatTextView durationText;
  @NonNull
  public final View startDivider;
  /**
   * A custom view stored as given, with no setup done in this class.
   */
  @NonNull
  public final FastingStatusView statusView;
  @NonNull
  public final View endDivider;
  @NonNull
  public final AppCompatTextView phaseText;
  /**
   * Only referenced here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView historyList;
  @NonNull
  public final AppCompatTextView goalText;
  @NonNull
  public final AppCompatTextView remainingText;
  @NonNull
  public final FastingProgressAfterView progressAfterView;
  @NonNull
  public final ConstraintLayout summaryLayout;
  @NonNull
  public final AppCompatTextView elapsedText;
  @NonNull
  public final AppCompatTextView targetText;
  @NonNull
  public final AppCompatTextView percentText;
  @NonNull
  public final View sectionOneDivider;
  @NonNull
  public final View sectionTwoDivider;

  @NonNull
  public final View sectionThreeDivider;
  @NonNull
  public final AppCompatImageView iconOne;
  @NonNull
  public final AppCompatImageView iconTwo;
  @NonNull
  public final AppCompatImageView iconThree;
  @NonNull
  public final Space spacer;
  @NonNull
  public final AppCompatTextView captionText;
  @NonNull
  public final FastingCustomProgressView customProgressView;
  /**
   * A child binding rather than a plain view, so the footer's own views are reached through its
   * fields.
   */
  @NonNull
  public final CardListBinding includedFooter;
  @NonNull
  public final NestedScrollView scrollContainer;
  @NonNull
  public final AppCompatTextView hintText;
  @NonNull
  public final View hintDivider;
  @NonNull
  public final AppCompatTextView leftLabel;
  @NonNull
  public final AppCompatTextView rightLabel;
  @NonNull
  public final AppCompatTextView bottomLabel;
  @NonNull
  public final AppCompatTextView bottomValue;
  /**
   * Left null by the constructor; code that reads it before it is assigned must allow for null.
   */
  public CustomStartTimeViewModel fastingViewModel;

  public FastingStatusBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView startTimeText, AppCompatTextView endTimeText,
      AppCompatTextView durationText, View startDivider, FastingStatusView statusView,
      View endDivider, AppCompatTextView phaseText, RecyclerView historyList,
      AppCompatTextView goalText, AppCompatTextView remainingText,
      FastingProgressAfterView progressAfterView, ConstraintLayout summaryLayout,
      AppCompatTextView elapsedText, AppCompatTextView targetText, AppCompatTextView percentText,
      View sectionOneDivider, View sectionTwoDivider, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, Space spacer,
      AppCompatTextView captionText, FastingCustomProgressView customProgressView,
      CardListBinding includedFooter, NestedScrollView scrollContainer,
      AppCompatTextView hintText, View hintDivider, AppCompatTextView leftLabel,
      AppCompatTextView rightLabel, AppCompatTextView bottomLabel, AppCompatTextView bottomValue) {
    // Reserves three local observer slots in ViewDataBinding, so a subclass can register
    // observables at indices 0 to 2.
    super(_bindingComponent, _root, 3);
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.durationText = durationText;
    this.startDivider = startDivider;
    this.statusView = statusView;
    this.endDivider = endDivider;
    this.phaseText = phaseText;
    this.historyList = historyList;
    this.goalText = goalText;
    this.remainingText = remainingText;
    this.progressAfterView = progressAfterView;
    this.summaryLayout = summaryLayout;
    this.elapsedText = elapsedText;
    this.targetText = targetText;
    this.percentText = percentText;
    // The fasts page (SwitchFunction1) draws the timeline on view 0x7f0a0815 (the summary layout) and colours view
    // 0x7f0a0823 beside the centre icon, exactly as its twin page does with the same views (FastingTrackerBinding:
    // headerLayout, startDivider): so the timeline divider is the summary layout and the passed divider is the third.
    this.sectionOneDivider = summaryLayout;
    this.sectionThreeDivider = sectionOneDivider;
    this.sectionTwoDivider = sectionTwoDivider;
    // From here on, each argument is stored in the field of the same name.
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.spacer = spacer;
    this.captionText = captionText;
    this.customProgressView = customProgressView;
    this.includedFooter = includedFooter;
    this.scrollContainer = scrollContainer;
    this.hintText = hintText;
    this.hintDivider = hintDivider;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.bottomLabel = bottomLabel;
    this.bottomValue = bottomValue;
  }
}
