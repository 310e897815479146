/*
 * Holds an image, a RecyclerView list, a spacer and a label for a list screen, plus a writable
 * mBoundView that subclasses such as RecyclerImpl set through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView label;

  /**
   * It is not final and not set by the constructor, so it stays null until a subclass assigns it.
   */
  public View mBoundView;

  public RecyclerBinding5(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView image, RecyclerView list, Space spacer, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.list = list;
    this.spacer = spacer;
    this.label = label;
  }
}
