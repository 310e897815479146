package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.fasting.viewmodel3.SelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ListBinding3 extends ComparisonBinding {
   public static final ViewDataBinding.e_2 INCLUDES = new ViewDataBinding.e_2(8);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long dirtyFlags = -1L;

   static {
      INCLUDES.a(0, new String[]{StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")}, new int[]{1, 2, 3},
            new int[]{2131558770, 2131558806, 2131558806});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131363043, 4);
      VIEWS_WITH_IDS.put(2131364460, 5);
      VIEWS_WITH_IDS.put(2131364484, 6);
      VIEWS_WITH_IDS.put(2131362060, 7);
   }

   public ListBinding3(f_2 bindingComponent, @NonNull View view) {
      this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
   }

   private ListBinding3(f_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (AppCompatTextView)bindings[7], (IconTextBinding)bindings[3], (IconTextBinding)bindings[2], (AppCompatTextView)bindings[4], (ProgressBarBinding)bindings[1]);
      ViewDataBinding binding = leftItem;
      if (binding != null) {
         binding.x = this;
      }
      binding = rightItem;
      if (binding != null) {
         binding.x = this;
      }
      ((ConstraintLayout)bindings[0]).setTag(null);
      binding = progressBar;
      if (binding != null) {
         binding.x = this;
      }
      A(view);
      l();
   }

   @Override
   public final void e() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }
      SelectionViewModel model = viewModel;
      long changed = flags & 0x34L;
      GuideItemItem secondItem = null;
      GuideItemItem firstItem = null;
      if (changed != 0L) {
         MutableLiveData<List<GuideItemItem>> items = null;
         if (model != null) {
            items = model.items;
         }
         D(2, items);
         List<GuideItemItem> value = null;
         if (items != null) {
            value = items.getValue();
         }
         if (value != null) {
            firstItem = (GuideItemItem)ViewDataBinding.i(0, value);
            secondItem = (GuideItemItem)ViewDataBinding.i(1, value);
         }
      }
      if (changed != 0L) {
         leftItem.setItem(secondItem);
         rightItem.setItem(firstItem);
      }
      progressBar.f();
      rightItem.f();
      leftItem.f();
   }

   @Override
   public final boolean k() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (progressBar.k()) {
         return true;
      }
      if (rightItem.k()) {
         return true;
      }
      if (leftItem.k()) {
         return true;
      }
      return false;
   }

   @Override
   public final void l() {
      synchronized (this) {
         dirtyFlags = 32L;
      }
      progressBar.l();
      rightItem.l();
      leftItem.l();
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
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
   public final void y(LifecycleOwner owner) {
      super.y(owner);
      progressBar.y(owner);
      rightItem.y(owner);
      leftItem.y(owner);
   }

   @Override
   public final boolean B(int variableId, Object variable) {
      if (37 == variableId) {
         viewModel = (SelectionViewModel)variable;
         synchronized (this) {
            dirtyFlags |= 0x10L;
         }
         d(37);
         s();
         return true;
      }
      return false;
   }
}
