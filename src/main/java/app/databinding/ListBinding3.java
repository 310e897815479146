/*
 * Binds a layout whose two included item rows show the first two entries of the view model's items
 * LiveData, next to an included progress bar. setVariable stores the SelectionViewModel and sets
 * bit 0x10. executeBindings then re-reads the list, registers the LiveData as local field 2 so
 * that its changes set bit 0x4 through onFieldChange, and pushes the entries into the child
 * bindings. The three included bindings share this binding's lifecycle owner and are invalidated
 * with it. After it runs they are executed, and they are checked for pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.fasting.viewmodel3.SelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ListBinding3 extends ComparisonBinding {
   /**
    * Eight slots in all; the root in slot 0 holds the three includes placed in slots 1 to 3, each
    * with its layout id.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags = -1L;

   static {
      INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")}, new int[]{1, 2, 3},
            new int[]{2131558770, 2131558806, 2131558806});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131363043, 4);
      VIEWS_WITH_IDS.put(2131364460, 5);
      VIEWS_WITH_IDS.put(2131364484, 6);
      VIEWS_WITH_IDS.put(2131362060, 7);
   }

   public ListBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
      // mapBindings fills slots 1 to 3 with the included bindings and slots 4 to 7 with the views
      // mapped in VIEWS_WITH_IDS.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   private ListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots 7 and 4 are text views, slots 3 and 2 the icon-text includes, and slot 1 the
      // progress bar include.
      super(bindingComponent, view, (AppCompatTextView)bindings[7], (IconTextBinding)bindings[3], (IconTextBinding)bindings[2], (AppCompatTextView)bindings[4], (ProgressBarBinding)bindings[1]);
      ViewDataBinding binding = leftItem;
      if (binding != null) {
         // setContainedBinding ties each included binding to this one, so it follows this
         // binding's lifecycle and rebinding.
         setContainedBinding(binding);
      }
      binding = rightItem;
      if (binding != null) {
         setContainedBinding(binding);
      }
      ((ConstraintLayout)bindings[0]).setTag(null);
      binding = progressBar;
      if (binding != null) {
         setContainedBinding(binding);
      }
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      SelectionViewModel model = viewModel;
      // 0x34 covers the LiveData (0x4), the view model (0x10) and invalidateAll (0x20); the
      // child-binding bits 0x1, 0x2 and 0x8 do not cause a re-read here.
      long changed = flags & 0x34L;
      GuideItemItem secondItem = null;
      GuideItemItem firstItem = null;
      if (changed != 0L) {
         MutableLiveData<List<GuideItemItem>> items = null;
         if (model != null) {
            items = model.getItems();
         }
         // Runs even when items is null, so the LiveData observed under field 2 is replaced, or
         // dropped when there is none.
         updateLiveDataRegistration(2, items);
         List<GuideItemItem> value = null;
         if (items != null) {
            value = items.getValue();
         }
         if (value != null) {
            // getFromList returns null for an index outside the list. A one-entry list gives a
            // first item and a null second item, and an empty list leaves both null.
            firstItem = (GuideItemItem)ViewDataBinding.getFromList(value, 0);
            secondItem = (GuideItemItem)ViewDataBinding.getFromList(value, 1);
         }
      }
      if (changed != 0L) {
         // The left row gets the entry at index 1 and the right row the entry at index 0.
         leftItem.setItem(secondItem);
         rightItem.setItem(firstItem);
      }
      // Runs the children now, so the items just set reach their views in the same pass.
      executeBindingsOn(progressBar);
      executeBindingsOn(rightItem);
      executeBindingsOn(leftItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (progressBar.hasPendingBindings()) {
         return true;
      }
      if (rightItem.hasPendingBindings()) {
         return true;
      }
      if (leftItem.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 32 is bit 0x20, inside the 0x34 mask, so a full invalidation always re-reads the items.
         dirtyFlags = 32L;
      }
      progressBar.invalidateAll();
      rightItem.invalidateAll();
      leftItem.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only field 2 is registered in executeBindings; cases 0, 1 and 3 cast to the included
      // binding types, and each case marks its bit only when fieldId is 0.
      switch (localFieldId) {
      case 0: {
         ProgressBarBinding binding = (ProgressBarBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      }
      case 1: {
         IconTextBinding binding = (IconTextBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      }
      case 2: {
         MutableLiveData data = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 4L;
            }
            return true;
         }
         return false;
      }
      case 3: {
         IconTextBinding binding = (IconTextBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 8L;
            }
            return true;
         }
         return false;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      progressBar.setLifecycleOwner(owner);
      rightItem.setLifecycleOwner(owner);
      leftItem.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (37 == variableId) {
         viewModel = (SelectionViewModel)variable;
         synchronized (this) {
            // Storing the model alone binds nothing; bit 0x10 makes the next executeBindings read
            // its items.
            dirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(37);
         requestRebind();
         return true;
      }
      return false;
   }
}
