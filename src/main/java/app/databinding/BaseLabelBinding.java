/*
 * Abstract binding base for a label row that keeps a divider view and a text view. The titleView
 * argument is stored under the field label, and viewModel is a plain field left for a subclass to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TitleModel;

public abstract class BaseLabelBinding extends ViewDataBinding {
  public TitleModel viewModel;
  @NonNull
  public final View dividerView;
  @NonNull
  public final TextView label;

  public BaseLabelBinding(DataBindingComponent bindingComponent, View root, View dividerView, TextView
    titleView) {
    super(bindingComponent, root, 0);
    this.dividerView = dividerView;
    this.label = titleView;
  }
}
