/*
 * Exposes a label, an icon, a value text with a unit text, and a nested ProgressBarBinding header.
 * Its fields and constructor order match ItemCardBinding2, but the two types are unrelated and
 * cannot be used in place of each other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding3 extends ViewDataBinding {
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

  public ItemDetailBinding3(DataBindingComponent component, View root,
      AppCompatTextView label, AppCompatImageView icon, ProgressBarBinding header,
      AppCompatTextView valueText, AppCompatTextView unitText) {
    // One observed field slot is reserved here, where the plain view bindings pass 0.
    super(component, root, 1);
    this.label = label;
    this.icon = icon;
    this.header = header;
    this.valueText = valueText;
    this.unitText = unitText;
  }

}
