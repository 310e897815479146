/*
 * Holds two image views and two text views of a layout, plus the GoalWavingItem bound to it, for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GoalWavingItem;

public abstract class IconTextBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Null until a model is assigned.
   */
  public GoalWavingItem mViewModel;

  public IconTextBinding5(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView textOne,
      AppCompatTextView textTwo) {
    // Zero local field slots: nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
