/*
 * A concrete binding for a layout with a root ConstraintLayout and one label, built through
 * mapBindings with two slots. Text reaches the label only through executeBindings, which runs
 * after setText or invalidateAll has requested a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
/**
 * Binds one string variable, id 4, to the label through TextViewBindingAdapter. Bit 1 of dirtyFlags
 * means setText ran and bit 2 means invalidateAll ran.
 */
public final class TextLabelBinding extends BaseTextBinding {
   /**
    * All bits stay set until the constructor's invalidateAll replaces them with 2.
    */
   public long dirtyFlags = -1L;

   public TextLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private TextLabelBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
       // Slot 1 is the label and slot 0 is the root ConstraintLayout, matching the two slots
       // requested above.
       super(bindingComponent, root, (AppCompatTextView)bindings[1]);
      this.label.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(4 != variableId) {
         handled = false;
      } else {
         // A value that is not a String throws ClassCastException here instead of returning false.
         this.setText((String)value);
         handled = true;
      }
      return handled;
   }

   @Override
   public final void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // Listeners of property 4 are notified now; the label itself updates only later, when the
      // requested rebind runs executeBindings.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.text;
      // Mask 3 is nonzero after setText, invalidateAll or both. For example, dirty 2 from the
      // constructor writes the initial text, which is null until setText runs.
      if((3L & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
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
