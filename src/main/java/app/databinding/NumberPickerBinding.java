/*
 * Abstract binding base that keeps a title, a NumberPickerView, an included ProgressBarBinding, a
 * unit text and two dividers. It declares no variables or setters and reserves one observable
 * field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

public abstract class NumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;
  
  @NonNull
  public final NumberPickerView picker;
  
  @NonNull
  public final ProgressBarBinding toolbarBinding;
  
  @NonNull
  public final AppCompatTextView unitView;
  
  @NonNull
  public final View startDivider;
  
  @NonNull
  public final View endDivider;
  
  /**
   * Arguments run title, picker, included binding, unit, then the start and end dividers, in that
   * order.
   */
  public NumberPickerBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, NumberPickerView paramNumberPickerView, ProgressBarBinding paramProgressBarBinding, AppCompatTextView paramAppCompatTextView2, View paramView1, View paramView2) {
    super(paramDataBindingComponent, paramView, 1);
    this.titleView = paramAppCompatTextView1;
    this.picker = paramNumberPickerView;
    this.toolbarBinding = paramProgressBarBinding;
    this.unitView = paramAppCompatTextView2;
    this.startDivider = paramView1;
    this.endDivider = paramView2;
  }
}
