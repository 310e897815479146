/*
 * Abstract binding for a detail screen built around a NestedScrollView, with a title and a
 * subtitle. It also holds twenty-one ProfileBinding2 stat rows and two nested bindings: a
 * BaseTextBinding summary and a ProgressBarBinding footer. A concrete subclass resolves every view
 * and child binding and passes them in one constructor call, in the same order as the fields. The
 * fields are final, so the set of rows is fixed at construction, while stateModel is left for a
 * subclass or caller to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.MultiSelectViewModel2;

public abstract class DetailScrollBinding extends ViewDataBinding {

  /**
   * Each statRow field is its own ProfileBinding2 child binding, so a row's views are reached
   * through it, for example through statRowOne's fields, rather than directly on this class.
   */
  @NonNull
  public final ProfileBinding2 statRowOne;
  @NonNull
  public final ProfileBinding2 statRowTwo;
  @NonNull
  public final ProfileBinding2 statRowThree;
  @NonNull
  public final ProfileBinding2 statRowFour;
  @NonNull
  public final ProfileBinding2 statRowFive;
  @NonNull
  public final ProfileBinding2 statRowSix;
  @NonNull
  public final ProfileBinding2 statRowSeven;
  @NonNull
  public final ProfileBinding2 statRowEight;
  @NonNull
  public final ProfileBinding2 statRowNine;
  @NonNull
  public final ProfileBinding2 statRowTen;
  @NonNull
  public final ProfileBinding2 statRowEleven;
  @NonNull
  public final ProfileBinding2 statRowTwelve;
  @NonNull
  public final ProfileBinding2 statRowThirteen;
  @NonNull
  public final ProfileBinding2 statRowFourteen;
  @NonNull
  public final ProfileBinding2 statRowFifteen;
  @NonNull
  public final ProfileBinding2 statRowSixteen;
  @NonNull
  public final ProfileBinding2 statRowSeventeen;
  @NonNull
  public final ProfileBinding2 statRowEighteen;
  @NonNull
  public final ProfileBinding2 statRowNineteen;
  @NonNull
  public final ProfileBinding2 statRowTwenty;
  @NonNull
  public final ProfileBinding2 statRowTwentyOne;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  /**
   * Child binding for the summary block; its own views and variables are reached through it.
   */
  @NonNull
  public final BaseTextBinding includedSummary;
  @NonNull
  public final NestedScrollView scrollContainer;
  @NonNull
  public final ProgressBarBinding includedFooter;
  /**
   * Plain mutable field with no setter or change notification here, so assigning it does not by
   * itself schedule a rebind.
   */
  public MultiSelectViewModel2 stateModel;

  public DetailScrollBinding(DataBindingComponent _bindingComponent, View _root,
      ProfileBinding2 statRowOne, ProfileBinding2 statRowTwo, ProfileBinding2 statRowThree,
      ProfileBinding2 statRowFour, ProfileBinding2 statRowFive, ProfileBinding2 statRowSix,
      ProfileBinding2 statRowSeven, ProfileBinding2 statRowEight, ProfileBinding2 statRowNine,
      ProfileBinding2 statRowTen, ProfileBinding2 statRowEleven, ProfileBinding2 statRowTwelve,
      ProfileBinding2 statRowThirteen, ProfileBinding2 statRowFourteen,
      ProfileBinding2 statRowFifteen, ProfileBinding2 statRowSixteen,
      ProfileBinding2 statRowSeventeen, ProfileBinding2 statRowEighteen,
      ProfileBinding2 statRowNineteen, ProfileBinding2 statRowTwenty,
      ProfileBinding2 statRowTwentyOne, AppCompatTextView titleText,
      AppCompatTextView subtitleText, BaseTextBinding includedSummary,
      NestedScrollView scrollContainer, ProgressBarBinding includedFooter) {
    // Reserves 24 local observer slots in ViewDataBinding, so a subclass can register observables
    // at indices 0 to 23.
    super(_bindingComponent, _root, 24);
    // Arguments are stored by position. All twenty-one rows share one type, so swapping two
    // ProfileBinding2 arguments at the call site would silently swap which row each field names.
    this.statRowOne = statRowOne;
    this.statRowTwo = statRowTwo;
    this.statRowThree = statRowThree;
    this.statRowFour = statRowFour;
    this.statRowFive = statRowFive;
    this.statRowSix = statRowSix;
    this.statRowSeven = statRowSeven;
    this.statRowEight = statRowEight;
    this.statRowNine = statRowNine;
    this.statRowTen = statRowTen;
    this.statRowEleven = statRowEleven;
    this.statRowTwelve = statRowTwelve;
    this.statRowThirteen = statRowThirteen;
    this.statRowFourteen = statRowFourteen;
    this.statRowFifteen = statRowFifteen;
    this.statRowSixteen = statRowSixteen;
    this.statRowSeventeen = statRowSeventeen;
    this.statRowEighteen = statRowEighteen;
    this.statRowNineteen = statRowNineteen;
    this.statRowTwenty = statRowTwenty;
    this.statRowTwentyOne = statRowTwentyOne;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includedSummary = includedSummary;
    this.scrollContainer = scrollContainer;
    this.includedFooter = includedFooter;
  }
}
