/*
 * Holds the row's views for a subclass to bind, two of them included layouts kept as bindings,
 * plus a FastingTipViewModel slot that the subclass fills. The views are fixed in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel3.FastingTipViewModel;

public abstract class ListRowBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextBinding includeLeft;

  @NonNull
  public final ProgressBarBinding includeRight;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final View dividerView;

  protected FastingTipViewModel viewModel;

  /**
   * Parameter order differs from field order: iconImage fills iconView and contentLayout fills
   * layoutBody, so callers must follow the parameters.
   */
  protected ListRowBinding(Object _bindingComponent, View _root, BaseTextBinding includeLeft, AppCompatImageView iconImage,
      LinearLayout contentLayout, ProgressBarBinding includeRight, AppCompatTextView subtitleText, AppCompatTextView titleText,
      View dividerView) {
    // Reserves four local field slots for observation.
    super(_bindingComponent, _root, 4);
    this.includeLeft = includeLeft;
    this.includeRight = includeRight;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconView = iconImage;
    this.layoutBody = contentLayout;
    this.dividerView = dividerView;
  }
}
