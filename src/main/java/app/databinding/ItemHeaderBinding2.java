/*
 * Binding for a header layout that includes one nested ProgressBarBinding and binds no data of its
 * own. The static tables tell mapBindings where the included layout sits and which ids fill slots
 * 2 to 9. The constructor hands the views to the base class and links the nested binding.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also act on that
 * nested binding, so it updates together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.R;

public final class ItemHeaderBinding2 extends ImageTextBinding {
    // The base class holds these views under other names.
    private final ProgressBarBinding otherItemView = progressBar;


  /**
   * Ten slots; the include on the root view puts the nested layout, given by its layout resource
   * id, into slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray viewIndexes;
  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(0,
               new String[] {StringDecoder.decode("", "")},
               new int[] {1},
               new int[] {2131558770});
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.bottom_offset_view, 2);
    viewIndexes.put(R.id.action_image_view, 3);
    viewIndexes.put(R.id.sleep_offset_view, 4);
    viewIndexes.put(R.id.sleep_icon_offset_view, 5);
    viewIndexes.put(R.id.water_offset_view, 6);
    viewIndexes.put(R.id.steps_icon_text, 7);
    viewIndexes.put(R.id.water_offset_larger_view, 8);
    viewIndexes.put(R.id.water_offset_larger_value_view, 9);
  }

  public ItemHeaderBinding2(DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, includes, viewIndexes));
  }

  private ItemHeaderBinding2(DataBindingComponent bindings, View root, Object[] views) {
    super(bindings, root, (AppCompatTextView) views[9], (AppCompatImageView) views[3], (ProgressBarBinding) views[1],
          (AppCompatTextView) views[7], (AppCompatTextView) views[5]);
    ((ConstraintLayout) views[0]).setTag(null);
    // the included layout points back to this binding
    ViewDataBinding binding = otherItemView;
    if (binding != null) {
      // setContainedBinding makes the nested binding's rebind requests go through this binding.
      setContainedBinding(binding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id is accepted and ignored, since there are no variables to hold.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Own flags are cleared first, then executeBindingsOn lets the nested binding apply its
    // pending changes in the same pass.
    executeBindingsOn(otherItemView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The header counts as pending if either this binding or the nested one has work.
    if (otherItemView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    // The nested binding is invalidated too, so the rebind requested next refreshes both.
    otherItemView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarding the owner lets LiveData in the nested layout follow the same lifecycle.
    otherItemView.setLifecycleOwner(owner);
  }
}
