package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the same fields, types and constructor shape as FastingHeaderBinding: a text view pair,
 * two icons, a LinearLayout container and two nested bindings for included layouts, stored as
 * given, with two local field slots passed to the base.
 */
public abstract class FastingSummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseTextBinding includedHeader;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final LinearLayout container;

  /**
   * Like includedHeader, this is a nested binding whose invalidation, pending checks and lifecycle
   * owner are not forwarded by this class.
   */
  @NonNull
  public final ProgressBarBinding includedFooter;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textSubtitle;

  public FastingSummaryBinding2(DataBindingComponent _bindingComponent, View _root,
      BaseTextBinding includedHeader, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      LinearLayout container, ProgressBarBinding includedFooter, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle) {
    super(_bindingComponent, _root, 2);
    this.includedHeader = includedHeader;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.container = container;
    this.includedFooter = includedFooter;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
