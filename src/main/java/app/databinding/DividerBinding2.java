/*
 * Exposes four plain divider views, one per edge (top, bottom, start and end), for callers to
 * show, hide or style directly; it has no variables and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding2 extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View startDivider;

  @NonNull
  public final View endDivider;

  public DividerBinding2(DataBindingComponent component, View root,
      View topDivider, View bottomDivider, View startDivider, View endDivider) {
    // The 0 means no observed field slots are reserved.
    super(component, root, 0);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.startDivider = startDivider;
    this.endDivider = endDivider;
  }

}
