/*
 * Abstract binding base for a frame with a spacer. It keeps a FrameLayout and a Space as final
 * fields, stores the fastingViewMarkerSpace argument as spacer, and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpaceFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fastingContainerView;

  @NonNull
  public final Space spacer;

  public SpaceFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout
    fastingContainerView, Space fastingViewMarkerSpace) {
    super(bindingComponent, root, 0);
    this.fastingContainerView = fastingContainerView;
    this.spacer = fastingViewMarkerSpace;
  }
}
