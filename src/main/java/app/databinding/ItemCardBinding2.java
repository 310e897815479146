/*
 * Exposes the views of a card showing a label, an icon, a value with its unit text, and a header
 * that is itself a ProgressBarBinding, so the nested binding's own views are reached through
 * header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBarBinding header;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  public ItemCardBinding2(DataBindingComponent component, View root,
      AppCompatTextView label, AppCompatImageView icon, ProgressBarBinding header,
      AppCompatTextView valueText, AppCompatTextView unitText) {
    // Unlike the bindings here that pass 0, this reserves one observed field slot.
    super(component, root, 1);
    this.label = label;
    this.icon = icon;
    this.header = header;
    this.valueText = valueText;
    this.unitText = unitText;
  }

}
