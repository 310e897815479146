/*
 * Holds final references to the views of a detail layout, among them a stage list, a
 * FastingProgressAfterView, a NestedScrollView and a nested CardListBinding, plus a settable
 * FastingHomeViewModel. A subclass resolves the views and hands them to the single constructor,
 * which only stores them; this class contains no binding logic. The base binding is given nine
 * local field slots, which a subclass can use to register observed values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fasting.viewmodel2.FastingHomeViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.fasts.FastingProgressAfterView;

public abstract class FastingDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textStart;

  @NonNull
  public final AppCompatTextView textEnd;

  /**
   * The divider fields are typed as plain View, so only generic View operations such as visibility
   * apply to them without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView textLabel;

  /**
   * Nothing in this class sets its adapter or its items.
   */
  @NonNull
  public final RecyclerView recyclerStages;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textGoal;

  @NonNull
  public final AppCompatTextView textPercent;

  @NonNull
  public final AppCompatTextView textSeconds;

  @NonNull
  public final AppCompatTextView textMinutes;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatTextView textHeading;

  @NonNull
  public final AppCompatTextView textNote;

  @NonNull
  public final AppCompatTextView textExtra;

  /**
   * Only the reference is held here; this class passes nothing to the view.
   */
  @NonNull
  public final FastingProgressAfterView progressView;

  @NonNull
  public final AppCompatTextView textFooter;

  /**
   * A nested binding for an included layout rather than a view. This class does not forward
   * invalidation, pending checks or the lifecycle owner to it; ProgressHistoryBinding shows that
   * forwarding for its own included header.
   */
  @NonNull
  public final CardListBinding includedToolbar;

  /**
   * Typed as NestedScrollView, so callers can scroll it or read its position without a cast.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView textBadge;

  @NonNull
  public final AppCompatTextView textCaption;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final AppCompatTextView textValue;

  @NonNull
  public final AppCompatTextView textUnit;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final View dividerTen;

  @NonNull
  public final AppCompatTextView textLeft;

  @NonNull
  public final AppCompatTextView textRight;

  /**
   * Unlike the view fields it is neither final nor marked non-null: it stays null until assigned,
   * and a plain assignment does not by itself schedule a rebind.
   */
  public FastingHomeViewModel fastingState;

  /**
   * Stores each argument in the field of the same name and does nothing else. Many arguments share
   * a type, so a caller that swaps two AppCompatTextView arguments still compiles but points each
   * field at the other view. The 9 passed to the base is its count of local field slots.
   */
  public FastingDetailBinding4(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView textTitle, AppCompatTextView textStart, AppCompatTextView textEnd,
      View dividerOne, View dividerTwo, AppCompatTextView textLabel,
      RecyclerView recyclerStages, AppCompatTextView textDuration, AppCompatTextView textGoal,
      AppCompatTextView textPercent, AppCompatTextView textSeconds, AppCompatTextView textMinutes,
      AppCompatTextView textSubtitle, View dividerThree, View dividerFour, View dividerFive,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatTextView textHeading, AppCompatTextView textNote, AppCompatTextView textExtra,
      FastingProgressAfterView progressView, AppCompatTextView textFooter,
      CardListBinding includedToolbar, NestedScrollView scrollContainer,
      AppCompatTextView textBadge, AppCompatTextView textCaption, View dividerSix,
      View dividerSeven, AppCompatTextView textValue, AppCompatTextView textUnit,
      View dividerEight, View dividerNine, View dividerTen, AppCompatTextView textLeft,
      AppCompatTextView textRight) {
    super(_bindingComponent, _root, 9);
    this.textTitle = textTitle;
    this.textStart = textStart;
    this.textEnd = textEnd;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.textLabel = textLabel;
    this.recyclerStages = recyclerStages;
    this.textDuration = textDuration;
    this.textGoal = textGoal;
    this.textPercent = textPercent;
    this.textSeconds = textSeconds;
    this.textMinutes = textMinutes;
    this.textSubtitle = textSubtitle;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textHeading = textHeading;
    this.textNote = textNote;
    this.textExtra = textExtra;
    this.progressView = progressView;
    this.textFooter = textFooter;
    this.includedToolbar = includedToolbar;
    this.scrollContainer = scrollContainer;
    this.textBadge = textBadge;
    this.textCaption = textCaption;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.textValue = textValue;
    this.textUnit = textUnit;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.dividerTen = dividerTen;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }
}
