/*
 * Binds a screen model's list of guide items to four included tile rows and an included progress
 * bar. setVariable stores the model. executeBindings observes the model's options LiveData, reads
 * up to four items, hands one to each tile, then runs each included binding's own pending work.
 * One shared long, updated under synchronized blocks, holds the dirty bits: 1 to 16 for the five
 * included bindings, 32 for the LiveData, 64 for the model variable and 128 for invalidateAll.
 * Lifecycle owners and invalidation are passed down to every included binding, since each keeps
 * its own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.fasting.viewmodel3.FeatureListViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class FastingPlansBinding extends StatsBinding {
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // The include at slot 0 is bound into slot 2 and becomes the progress bar binding. The four
      // includes inside slot 1 all use the same layout id and fill slots 3 to 6, which become the
      // four tiles.
      includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{2}, new int[]{2131558770});
      includedLayouts.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6}, new int[]{2131558809, 2131558809, 2131558809, 2131558809});
      viewIdMap = new SparseIntArray();
      // Views found by id rather than by binding tag fill slots 7 to 10.
      viewIdMap.put(2131363043, 7);
      viewIdMap.put(2131364460, 8);
      viewIdMap.put(2131364276, 9);
      viewIdMap.put(2131364996, 10);
   }

   public FastingPlansBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
   }

   private FastingPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (IconRowBinding) bindings[3], (IconRowBinding) bindings[4], (IconRowBinding) bindings[5], (IconRowBinding) bindings[6], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[7], (ProgressBarBinding) bindings[2], (AppCompatTextView) bindings[10]);
      // setContainedBinding makes this binding the parent of each included binding, so rebinding
      // and lifecycle flow down from here.
      if (tile1 != null) {
         setContainedBinding(tile1);
      }

      if (tile2 != null) {
         setContainedBinding(tile2);
      }

      if (tile3 != null) {
         setContainedBinding(tile3);
      }

      if (tile4 != null) {
         setContainedBinding(tile4);
      }

      // Only the tags used for mapping are cleared; setRootTag and invalidateAll come last so the
      // first full pass sees every view in place.
      this.rootLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      if (progressBar != null) {
         setContainedBinding(progressBar);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if (37 == variableId) {
         this.screenModel = (FeatureListViewModel) value;
         synchronized (this) {
            // Bit 64 is inside mask 224, so replacing the model recomputes all four tile items.
            dirtyFlags |= 64L;
         }

         this.notifyPropertyChanged(37);
         this.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FeatureListViewModel model = this.screenModel;
      // Mask 224 is bits 32, 64 and 128, meaning a LiveData change, a new model or invalidateAll.
      // Bits 1 to 16 from the included layouts are not in it; those layouts rebind through
      // executeBindingsOn below.
      long optionsChanged = flags & 224L;
      GuideItemItem firstItem = null;
      GuideItemItem secondItem;
      GuideItemItem thirdItem;
      GuideItemItem fourthItem;
      if (optionsChanged != 0L) {
         MutableLiveData<List<GuideItemItem>> options;
         if (model != null) {
            options = model.options;
         } else {
            options = null;
         }

         // Re-registers local field 5 to the current LiveData, so its later updates reach
         // onFieldChange as bit 32; with a null model the registration is dropped.
         this.updateLiveDataRegistration(5, options);
         List<GuideItemItem> items;
         if (options != null) {
            items = options.getValue();
         } else {
            items = null;
         }

         if (items != null) {
            // getFromList returns null for an index past the end. For example, a list of two items
            // gives tiles 3 and 4 a null item.
            firstItem = (GuideItemItem) ViewDataBinding.getFromList(items, 0);
            secondItem = (GuideItemItem) ViewDataBinding.getFromList(items, 1);
            thirdItem = (GuideItemItem) ViewDataBinding.getFromList(items, 2);
            fourthItem = (GuideItemItem) ViewDataBinding.getFromList(items, 3);
         } else {
            // With no list, every tile gets null, which clears what it showed before.
            fourthItem = null;
            secondItem = null;
            thirdItem = null;
         }
      } else {
         fourthItem = null;
         secondItem = null;
         thirdItem = null;
      }

      if (optionsChanged != 0L) {
         this.tile1.setItem(firstItem);
         this.tile2.setItem(secondItem);
         this.tile3.setItem(thirdItem);
         this.tile4.setItem(fourthItem);
      }

      // Included bindings run their own pending work after their items are set, so each sees the
      // new item in the same pass.
      executeBindingsOn(this.progressBar);
      executeBindingsOn(this.tile1);
      executeBindingsOn(this.tile2);
      executeBindingsOn(this.tile3);
      executeBindingsOn(this.tile4);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      // Checked in order, stopping at the first included binding that has pending work.
      if (this.progressBar.hasPendingBindings()) {
         return true;
      } else if (this.tile1.hasPendingBindings()) {
         return true;
      } else if (this.tile2.hasPendingBindings()) {
         return true;
      } else if (this.tile3.hasPendingBindings()) {
         return true;
      } else {
         return this.tile4.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 128 alone marks a full rebind; the included bindings are invalidated as well so
         // their own views are rebuilt.
         this.dirtyFlags = 128L;
      }

      this.progressBar.invalidateAll();
      this.tile1.invalidateAll();
      this.tile2.invalidateAll();
      this.tile3.invalidateAll();
      this.tile4.invalidateAll();
      this.requestRebind();
   }

   // Local fields 0-4 are the included layouts, 5 is the options LiveData; each sets its own dirty bit.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // For example, a LiveData update arrives as localFieldId 5 with fieldId 0, sets bit 32 and
      // returns true; any other fieldId is ignored and returns false.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     }

                     if (fieldId == 0) {
                        synchronized (this) {
                           this.dirtyFlags |= 32L;
                           changed = true;
                        }
                     }

                     return changed;
                  }

                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 16L;
                        changed = true;
                     }
                  }

                  return changed;
               }

               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The super call lets this binding's own LiveData registration observe with the owner, and
      // the included bindings get the same owner for theirs.
      super.setLifecycleOwner(owner);
      this.progressBar.setLifecycleOwner(owner);
      this.tile1.setLifecycleOwner(owner);
      this.tile2.setLifecycleOwner(owner);
      this.tile3.setLifecycleOwner(owner);
      this.tile4.setLifecycleOwner(owner);
   }
}
