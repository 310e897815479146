/*
 * Abstract binding that adds a public BadgeModel field and passes the base constructor's arguments
 * straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BadgeModel;

public abstract class ToolbarBinding extends ViewDataBinding {
  public BadgeModel toolbarModel;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
