/*
 * Base binding for a layout built around one frame view, holding that frame and the status object
 * mStatus that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ContentHolder;

public abstract class FrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  public ContentHolder mStatus;

  public FrameBinding2(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
