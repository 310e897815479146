/*
 * Concrete binding that shows a DisplayItem's name and amount text in the title and subtitle views
 * of TwoLabelBinding. Setting variable 15 stores the item and sets bit 0x1, while invalidateAll
 * sets bit 0x2. The next executeBindings takes and clears the flags under the lock, then writes
 * both texts when either bit is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import item.DisplayItem;

public final class ItemDetailBinding extends TwoLabelBinding {
  public long dirtyFlags;

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      this.viewModel = (DisplayItem) variable;
      synchronized(this) {
        // Bit 0x1 records a new item and invalidateAll uses 0x2, so the two causes stay distinct,
        // although executeBindings treats them alike.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelSubtitle = null;
    java.lang.String viewModelTitle = null;
    DisplayItem viewModel = this.viewModel;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both texts are
    // written even if no item was ever set.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both strings stay null, so the views are cleared instead of keeping the
        // previous item's text.
        if (viewModel != null) {
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.amountText;
            // read viewModel.title
            viewModelTitle = viewModel.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.title, viewModelTitle);
        TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public ItemDetailBinding(final DataBindingComponent bindingComponent, final View root_, final AppCompatTextView title, final AppCompatTextView subtitle) {
    super(bindingComponent, root_, title, subtitle
);
  }

    public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three slots: the root at 0 and the two text views at 1 and 2. They are found by
        // binding tag, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after the views are mapped and their
        // tags cleared.
        invalidateAll();
    }

}
