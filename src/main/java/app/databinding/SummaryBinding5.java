/*
 * Base binding for a summary layout tied to a ProtocolSelectionViewModel held in viewModel. The
 * layout has eight included icon-row bindings, a footer text, an included text binding and an
 * included progress bar. The superclass is given 11 local observed-field ids. getProgress exposes
 * progressBar under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.ProtocolSelectionViewModel;

public abstract class SummaryBinding5 extends ViewDataBinding {

  @NonNull
  public final IconRowBinding firstStat;

  @NonNull
  public final IconRowBinding secondStat;

  @NonNull
  public final IconRowBinding thirdStat;

  @NonNull
  public final IconRowBinding fourthStat;

  /**
   * Not final; left for a subclass to assign.
   */
  public ProtocolSelectionViewModel viewModel;

  @NonNull
  public final IconRowBinding fifthStat;

  @NonNull
  public final IconRowBinding sixthStat;

  @NonNull
  public final IconRowBinding seventhStat;

  @NonNull
  public final IconRowBinding eighthStat;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final BaseTextBinding chart;

  @NonNull
  public final ProgressBarBinding progressBar;

  public SummaryBinding5(DataBindingComponent _bindingComponent, View _root,
      IconRowBinding firstStat, IconRowBinding secondStat, IconRowBinding thirdStat,
      IconRowBinding fourthStat, IconRowBinding fifthStat, IconRowBinding sixthStat,
      IconRowBinding seventhStat, IconRowBinding eighthStat, AppCompatTextView footerText,
      BaseTextBinding chart, ProgressBarBinding progressBar) {
    super(_bindingComponent, _root, 11);
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
    this.fourthStat = fourthStat;
    this.fifthStat = fifthStat;
    this.sixthStat = sixthStat;
    this.seventhStat = seventhStat;
    this.eighthStat = eighthStat;
    this.footerText = footerText;
    this.chart = chart;
    this.progressBar = progressBar;
  }

    // The names the screens read these views by.
    public ProgressBarBinding getProgress() {
        // Returns the same instance as the field, so either name reaches one binding.
        return progressBar;
    }
}
