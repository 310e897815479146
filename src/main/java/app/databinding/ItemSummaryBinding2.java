/*
 * Exposes the views of a summary item: title and subtitle texts, a ConstraintLayout container, an
 * image, a badge text and a nested ProgressBarBinding header. It declares no variables, so callers
 * fill these views in directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBarBinding header;

  @NonNull
  public final AppCompatTextView badge;

  public ItemSummaryBinding2(DataBindingComponent component, View root,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      ConstraintLayout container, AppCompatImageView image, ProgressBarBinding header,
      AppCompatTextView badge) {
    // One observed field slot is reserved, as in the other bindings that carry a
    // ProgressBarBinding header; the constructor arguments are stored in the order they arrive.
    super(component, root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.image = image;
    this.header = header;
    this.badge = badge;
  }

}
