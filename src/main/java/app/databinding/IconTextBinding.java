/*
 * Abstract binding for an icon-and-label row. A concrete subclass implements bindItem to receive a
 * GuideItemItem, and setItem lets including layouts pass the item under that name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public GuideItemItem viewModel;

  public IconTextBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatImageView icon,
      final TextView label) {
    super(bindingComponent, root_, 0);
    this.icon = icon;
    this.label = label;
  }

  public abstract void bindItem(@Nullable final GuideItemItem ViewModel);

  // The name the including layouts set the item by.
  public void setItem(GuideItemItem item) {
    // Delegates so that both names reach the same subclass logic; a null item is passed on
    // unchanged.
    bindItem(item);
  }
}
