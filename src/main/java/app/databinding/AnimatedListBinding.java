/*
 * Binds a layout with a recycler, an image, an animation view and an included title binding to two
 * variables: an ItemListViewModel stored in the adapter field and a MultiTypeAdapter stored in the
 * viewModel field. setVariable and onFieldChange set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits in one locked step, then updates
 * only the views whose bits were set. The included title binding is invalidated, given the
 * lifecycle owner and executed together with this one, so hasPendingBindings reports pending work
 * from either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel.ItemListViewModel;
import app.bmi.MultiTypeAdapter;
import app.text.StringDecoder;
import com.airbnb.lottie.LottieAnimationView;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.List;

public final class AnimatedListBinding extends LottieListBinding {
    // The base class holds these views under other names.
    private final BaseTextBinding titleLayout = headerBinding;

  /**
   * Seven slots in the bound views array: slot 0 is the root, slot 1 the recycler, slot 2 the
   * included title layout, and slots 3 to 6 come from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  /**
   * Maps view ids to slot indexes in the array handed to the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits: 0x1 and 0x2 are observed fields, 0x4 the adapter variable, 0x8 the
   * viewModel variable and 0x10 a full bind.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 2 under the root in slot 0 receives the included layout given by the last array.
    sIncludes.setIncludes(0, new String[]{ StringDecoder.decode("", "") }, new int[]{ 2 }, new int[]{ 2131558769 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 3);
    sViewsWithIds.put(2131361852, 4);
    sViewsWithIds.put(2131361924, 5);
    sViewsWithIds.put(2131363605, 6);
  }

  public AnimatedListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a seven-entry array by tag and id, and the private
    // constructor then casts the entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AnimatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot order set up in the static block, or inflation fails with a
    // ClassCastException.
    super(bindingComponent, root, (View) bindings[4], (AppCompatImageView) bindings[5], (BaseTextBinding) bindings[2], (LottieAnimationView) bindings[6], (BindableRecyclerView) bindings[1]);
    // Registers the included binding so it takes part in this binding's rebind cycle.
    setContainedBinding(this.titleLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recycler.setTag(null);
    // Tags the root so the binding can be found from its view; invalidateAll then schedules the
    // first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x10 is the full-bind bit, and it also drives the one-time
        // title text.
        mDirtyFlags = 0x10L;
    }
    this.titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (this.titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 37 and 1 are binding variable ids; any other id leaves state untouched and returns false so
    // the caller knows the variable is not handled here.
    if (37 == variableId) {
      this.adapter = (ItemListViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else if (1 == variableId) {
      this.viewModel = (MultiTypeAdapter) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  // Marks the observable at localFieldId dirty; fieldId 0 stands for the whole object.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means changes that arrive during the bind set
      // fresh bits for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemListViewModel adapter = this.adapter;
    MultiTypeAdapter viewModel = this.viewModel;
    List<MultiTypeAdapter.TypeItem> adapterItemsValue = null;

    // Mask 0x16 covers 0x2 (the items LiveData changed), 0x4 (a new adapter variable) and 0x10 (a
    // full bind).
    if ((dirtyFlags & 0x16L) != 0) {
            MutableLiveData<List<MultiTypeAdapter.TypeItem>> adapterItems;
            if (adapter != null) {
                    // read adapter.items
                    adapterItems = adapter.items;
            }
            else {
                    adapterItems = null;
            }

            // Moves the observation in slot 1 to the current items LiveData, or drops it when that
            // is null, so later value changes reach onFieldChange(1, ...) and set 0x2.
            updateLiveDataRegistration(1, adapterItems);

            if (adapterItems != null) {
                // read adapter.items.getValue()
                adapterItemsValue = adapterItems.getValue();
            }
    }
    // Only a full bind sets the title text from a string resource.
    if ((dirtyFlags & 0x10L) != 0) {
        CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886804, this.titleLayout);
    }
    // 0x18: a new viewModel or a full bind attaches it as the recycler's adapter.
    if ((dirtyFlags & 0x18L) != 0) {
        ViewBindingAdaptersKt.setAdapter(this.recycler, viewModel);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // Runs after any adapter change above; a null adapter, null items or null value passes
        // null.
        this.recycler.setViewData(adapterItemsValue);
    }
    // Runs the included title binding's pending work in the same pass.
    executeBindingsOn(this.titleLayout);
  }
}
