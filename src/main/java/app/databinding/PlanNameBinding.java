/*
 * Binds the name from a DetailModel variable, id 15, into a single text view. setVariable stores
 * the model and sets bit 1 of dirtyFlags, and invalidateAll resets the flags to bit 2. When either
 * bit is set, executeBindings copies the model's name into the view, then clears all flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.model.DetailModel;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlanNameBinding extends SimpleTextBinding {
    // The base class holds this view under another name.
    private final androidx.appcompat.widget.AppCompatTextView nameText = textView;

    public PlanNameBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private PlanNameBinding(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (AppCompatTextView) mapped[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        // Leaves dirtyFlags at 2 and requests a rebind, so the first executeBindings writes the
        // name, or null when no model has been set yet.
        this.invalidateAll();
    }
   public long dirtyFlags;

   public PlanNameBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
      super(bindingComponent, root, textView);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(15 != variableId) {
         handled = false;
      } else {
         this.viewModel = (DetailModel)value;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(15);
         this.requestRebind();
         handled = true;
      }
      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DetailModel model = this.viewModel;
      // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. For example, dirty 1
      // after setVariable gives changed 1, so the name is read and written.
      long changed = dirty & 3L;
      String name = null;
      if(changed != 0L) {
         if(model != null) {
            // With no model, name stays null, and setText with null leaves the view showing no
            // text.
            name = model.getName();
         }
      }

      if(changed != 0L) {
         TextViewBindingAdapter.setText(this.textView, name);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
