/*
 * Binds a summary screen to a MealSelectionViewModel. The screen is made of eight included
 * bindings: a progress bar, a header and six ProfileBinding2 rows. When the view model is set or
 * its selectionLiveData changes, executeBindings reads the current list and hands items 0 to 5 to
 * the rows as carbs, protein, fat, fiber, sugar and energy. Every lifecycle call, invalidation,
 * pending check and rebind is forwarded to all eight children. Each observed source owns one dirty
 * bit, and masks over those bits decide which parts of executeBindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.MealSelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class MultiRowSummaryBinding extends FragmentSettingsBinding {
    // The base class holds these views under other names.
    private final ProgressBarBinding progressBar = footerRow;

   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   /**
    * Bit layout: 1 is the header, 2 the progress bar, and 4 to 128 the six rows in carbs, protein,
    * fat, fiber, sugar, energy order. 256 is the selection LiveData, 512 the view model variable
    * and 1024 a full invalidation. Starting at -1 sets them all.
    */
   public long dirtyFlags = -1L;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(14);
      // The root at index 0 includes the progress bar layout into slot 2 and the header layout
      // into slot 9.
      INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 9}, new int[]{2131558770, 2131558769});
      // The inner ConstraintLayout at index 1 includes the same row layout six times, into slots 3
      // to 8.
      INCLUDES.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814});
      VIEW_IDS = new SparseIntArray();
      // Plain view ids fill the remaining slots, 10 to 13, so mapBindings needs 14 slots in total.
      VIEW_IDS.put(2131364116, 10);
      VIEW_IDS.put(2131363043, 11);
      VIEW_IDS.put(2131363042, 12);
      VIEW_IDS.put(2131364477, 13);
   }

   public MultiRowSummaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_IDS));
   }

   private MultiRowSummaryBinding(DataBindingComponent component, View root, Object[] view) {
      // In the base class's parameter order, this passes the six row bindings from slots 3 to 8,
      // two text views, the header binding from slot 9, the scroll view and the progress bar
      // binding from slot 2.
      super(component, root, (ProfileBinding2)view[3], (ProfileBinding2)view[4], (ProfileBinding2)view[5], (ProfileBinding2)view[6], (ProfileBinding2)view[7], (ProfileBinding2)view[8], (AppCompatTextView)view[12], (AppCompatTextView)view[11], (BaseTextBinding)view[9], (NestedScrollView)view[10], (ProgressBarBinding)view[2]);
      Space spacer = (Space)view[13];
      // Each included binding is made a contained child, so any rebind it requests is routed to
      // this parent instead of running on its own.
      ViewDataBinding carbs = this.carbsRow;
      if (carbs != null) {
         setContainedBinding(carbs);
      }
      ViewDataBinding protein = this.proteinRow;
      if (protein != null) {
         setContainedBinding(protein);
      }
      ViewDataBinding fat = this.fatRow;
      if (fat != null) {
         setContainedBinding(fat);
      }
      ViewDataBinding fiber = this.fiberRow;
      if (fiber != null) {
         setContainedBinding(fiber);
      }
      ViewDataBinding sugar = this.sugarRow;
      if (sugar != null) {
         setContainedBinding(sugar);
      }
      ViewDataBinding energy = this.energyRow;
      if (energy != null) {
         setContainedBinding(energy);
      }
      ViewDataBinding header = this.headerRow;
      if (header != null) {
         setContainedBinding(header);
      }
      ((ConstraintLayout)view[0]).setTag((Object)null);
      ((ConstraintLayout)view[1]).setTag((Object)null);
      // progressBar aliases the base class's footerRow. It is already set here because field
      // initializers run right after the super call and before this body.
      ViewDataBinding progress = this.progressBar;
      if (progress != null) {
         setContainedBinding(progress);
      }
      this.setRootTag(root);
      // invalidateAll comes last, so the first scheduled pass sees all children registered and the
      // root tag set.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 37 is handled; any other id returns false.
      if (37 == variableId) {
         this.viewModel = (MealSelectionViewModel)value;
         synchronized(this) {
            // Bit 512 falls inside the 1792 mask in executeBindings, so replacing the view model
            // rebinds all six rows but does not reapply the header text.
            this.dirtyFlags |= 512L;
         }
         this.notifyPropertyChanged(37);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MealSelectionViewModel viewModel = this.viewModel;
      // 1792 is 256 + 512 + 1024, so the rows are rebound when the LiveData emits, the view model
      // is replaced or everything is invalidated. For example, dirty = 256 gives 256 & 1792 = 256
      // and the rows update, while dirty = 4 from a row change gives 0 and the rows keep their
      // items.
      long selectionDirty = dirty & 1792L;
      List<GuideItemItem> items = null;
      GuideItemItem carbsItem = null;
      GuideItemItem fatItem = null;
      GuideItemItem fiberItem = null;
      GuideItemItem energyItem = null;
      GuideItemItem proteinItem = null;
      GuideItemItem sugarItem = null;
      if (selectionDirty != 0L) {
         MutableLiveData<List<GuideItemItem>> selection;
         if (viewModel != null) {
            selection = viewModel.selectionLiveData;
         } else {
            selection = null;
         }

         // Registers the current LiveData under local field 8 so that its emissions reach
         // onFieldChange case 8. With a null view model, the null argument drops any earlier
         // registration.
         this.updateLiveDataRegistration(8, selection);
         if (selection != null) {
            items = selection.getValue();
         }

         // A null list leaves all six items null, so the rows are given null rather than keeping
         // their old items.
         if (items != null) {
            // getFromList returns null for an index outside the list, so a list shorter than six
            // gives null to the missing rows. With four items, sugar (index 4) and energy (index
            // 5) get null.
            carbsItem = (GuideItemItem)ViewDataBinding.getFromList(items, 0);
            fatItem = (GuideItemItem)ViewDataBinding.getFromList(items, 2);
            energyItem = (GuideItemItem)ViewDataBinding.getFromList(items, 5);
            fiberItem = (GuideItemItem)ViewDataBinding.getFromList(items, 3);
            proteinItem = (GuideItemItem)ViewDataBinding.getFromList(items, 1);
            sugarItem = (GuideItemItem)ViewDataBinding.getFromList(items, 4);
         }
      }

      // Row view models are set only when a selection bit is dirty, so a pass triggered only by a
      // child's own change leaves the rows' items alone.
      if (selectionDirty != 0L) {
         this.carbsRow.setViewModel(carbsItem);
         this.proteinRow.setViewModel(proteinItem);
         this.fatRow.setViewModel(fatItem);
         this.fiberRow.setViewModel(fiberItem);
         this.sugarRow.setViewModel(sugarItem);
         this.energyRow.setViewModel(energyItem);
      }

      // Bit 1024 comes only from the initial -1 or from invalidateAll, so the header text is
      // reapplied on a full invalidation but not on view model or list changes.
      if ((dirty & 1024L) != 0L) {
         CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.headerRow);
      }

      // The children run after their view models are assigned above, so each row binds the item
      // set in this same pass.
      executeBindingsOn(this.progressBar);
      executeBindingsOn(this.carbsRow);
      executeBindingsOn(this.proteinRow);
      executeBindingsOn(this.fatRow);
      executeBindingsOn(this.fiberRow);
      executeBindingsOn(this.sugarRow);
      executeBindingsOn(this.energyRow);
      executeBindingsOn(this.headerRow);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // This binding's own bits are checked first under the lock, then each child in turn; any
         // pending child makes the whole screen pending.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.progressBar.hasPendingBindings()) {
         return true;
      }
      if (this.carbsRow.hasPendingBindings()) {
         return true;
      }
      if (this.proteinRow.hasPendingBindings()) {
         return true;
      }
      if (this.fatRow.hasPendingBindings()) {
         return true;
      }
      if (this.fiberRow.hasPendingBindings()) {
         return true;
      }
      if (this.sugarRow.hasPendingBindings()) {
         return true;
      }
      if (this.energyRow.hasPendingBindings()) {
         return true;
      }
      if (this.headerRow.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Setting only 1024 is enough, because it lies in both the 1792 selection mask and the
         // header mask, so the next pass redoes everything.
         this.dirtyFlags = 1024L;
      }

      // Every child is invalidated too, so its own bindings run again in the same scheduled pass.
      this.progressBar.invalidateAll();
      this.carbsRow.invalidateAll();
      this.proteinRow.invalidateAll();
      this.fatRow.invalidateAll();
      this.fiberRow.invalidateAll();
      this.sugarRow.invalidateAll();
      this.energyRow.invalidateAll();
      this.headerRow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field ids 0 to 7 are the included bindings and 8 is the selection LiveData
      // registered in executeBindings; any other id returns false.
      switch(localFieldId) {
      case 0:
         changed = this.onFieldChangeheaderRow((BaseTextBinding)object, fieldId);
         break;
      case 1:
         changed = this.onFieldChangeprogressBar((ProgressBarBinding)object, fieldId);
         break;
      case 2:
         changed = this.onFieldChangecarbsRow((ProfileBinding2)object, fieldId);
         break;
      case 3:
         changed = this.onFieldChangeproteinRow((ProfileBinding2)object, fieldId);
         break;
      case 4:
         changed = this.onFieldChangefatRow((ProfileBinding2)object, fieldId);
         break;
      case 5:
         changed = this.onFieldChangefiberRow((ProfileBinding2)object, fieldId);
         break;
      case 6:
         changed = this.onFieldChangesugarRow((ProfileBinding2)object, fieldId);
         break;
      case 7:
         changed = this.onFieldChangeenergyRow((ProfileBinding2)object, fieldId);
         break;
      case 8:
         changed = this.onFieldChangeviewModelSelectionLiveData((MutableLiveData)object, fieldId);
      }

      return changed;
   }

   private boolean onFieldChangecarbsRow(ProfileBinding2 row, int fieldId) {
      // Row handlers set their own bit only for fieldId 0. executeBindings tests none of bits 4 to
      // 128, so these bits keep hasPendingBindings true until the next pass clears them.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeenergyRow(ProfileBinding2 row, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangefatRow(ProfileBinding2 row, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangefiberRow(ProfileBinding2 row, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeheaderRow(BaseTextBinding header, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeprogressBar(ProgressBarBinding progress, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeproteinRow(ProfileBinding2 row, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangesugarRow(ProfileBinding2 row, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onFieldChangeviewModelSelectionLiveData(MutableLiveData selection, int fieldId) {
      // Bit 256 is one of the selection bits, so a new list value rebinds the six rows on the next
      // pass.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The owner is forwarded to every child. The selection LiveData registered in
      // executeBindings is also observed against this binding's owner, so without one its
      // emissions are not delivered.
      super.setLifecycleOwner(lifecycleOwner);
      this.progressBar.setLifecycleOwner(lifecycleOwner);
      this.carbsRow.setLifecycleOwner(lifecycleOwner);
      this.proteinRow.setLifecycleOwner(lifecycleOwner);
      this.fatRow.setLifecycleOwner(lifecycleOwner);
      this.fiberRow.setLifecycleOwner(lifecycleOwner);
      this.sugarRow.setLifecycleOwner(lifecycleOwner);
      this.energyRow.setLifecycleOwner(lifecycleOwner);
      this.headerRow.setLifecycleOwner(lifecycleOwner);
   }
}
