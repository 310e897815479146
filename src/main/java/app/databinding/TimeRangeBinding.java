/*
 * Abstract binding base for a title, a subtitle, a TimeSelectView and an included
 * ProgressBarBinding. getToolbarBinding returns the included binding under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.TimeSelectView;

public abstract class TimeRangeBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView, unlike the AppCompatTextView subtitle, so only TextView methods
   * are available through this field.
   */
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final AppCompatTextView subtitleView;
  
  @NonNull
  public final TimeSelectView timeSelector;
  
  @NonNull
  public final ProgressBarBinding progressBarLayout;
  
  public TimeRangeBinding(DataBindingComponent paramDataBindingComponent, View paramView, TextView paramTextView, AppCompatTextView paramAppCompatTextView, TimeSelectView paramTimeSelectView, ProgressBarBinding paramProgressBarBinding) {
    super(paramDataBindingComponent, paramView, 1);
    this.titleView = paramTextView;
    this.subtitleView = paramAppCompatTextView;
    this.timeSelector = paramTimeSelectView;
    this.progressBarLayout = paramProgressBarBinding;
  }

    // The names the screens read these views by.
    public ProgressBarBinding getToolbarBinding() {
        // The same object as progressBarLayout, not a copy.
        return progressBarLayout;
    }
}
