/*
 * Abstract binding base holding five text views: title, subtitle, value, unit and hint. Its
 * constructor stores them in that argument order and registers no observed fields, and it declares
 * no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;
  
  @NonNull
  public final AppCompatTextView subtitleView;
  
  @NonNull
  public final AppCompatTextView valueView;
  
  @NonNull
  public final AppCompatTextView unitView;
  
  @NonNull
  public final AppCompatTextView hintView;
  
  public SummaryBinding2(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5) {
    // Zero observable field slots, so this base tracks no observable data.
    super(paramDataBindingComponent, paramView, 0);
    this.titleView = paramAppCompatTextView1;
    this.subtitleView = paramAppCompatTextView2;
    this.valueView = paramAppCompatTextView3;
    this.unitView = paramAppCompatTextView4;
    this.hintView = paramAppCompatTextView5;
  }
}
