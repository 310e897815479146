/*
 * Binds a layout whose root holds one included progress_bar layout and ten views found by id,
 * hands those views to SectionBinding, and keeps the included binding, itemSection, in step with
 * this one. No data is bound here: setVariable only casts variable 37, and executeBindings just
 * clears the dirty flags and runs itemSection's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on itemSection, so the parent and the
 * child rebind and observe together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.SimpleViewModel2;
import app.text.StringDecoder;

public final class ContentBinding2 extends SectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: slot 0 is the root, slot 1 is the included progress_bar layout under it, and
    // slots 2 to 11 are the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{app.fasting.R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.fasting.R.id.guideline4, 2);
    sViewsWithIds.put(app.fasting.R.id.suggest, 3);
    sViewsWithIds.put(app.fasting.R.id.calorie, 4);
    sViewsWithIds.put(app.fasting.R.id.calorieLayout, 5);
    sViewsWithIds.put(app.fasting.R.id.verticalSeparator, 6);
    sViewsWithIds.put(app.fasting.R.id.weight, 7);
    sViewsWithIds.put(app.fasting.R.id.unit, 8);
    sViewsWithIds.put(app.fasting.R.id.buttonContainer, 9);
    sViewsWithIds.put(app.fasting.R.id.btSaveProfile, 10);
    sViewsWithIds.put(app.fasting.R.id.adLayout, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public ContentBinding2(DataBindingComponent bindingComponent, @NonNull View sourceView) {
    this(bindingComponent, sourceView, ViewDataBinding.mapBindings(bindingComponent, sourceView, 12, sIncludes, sViewsWithIds));
  }

  // bindings holds the views and included bindings found under sourceView
  private ContentBinding2(DataBindingComponent bindingComponent, View sourceView,
      Object[] bindings) {
    // The slots are passed in the order SectionBinding's constructor expects. Moving an id to
    // another slot above must be matched here, or a view lands in the wrong field or fails its
    // cast.
    super(bindingComponent, sourceView
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[9]
        , (ProgressBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registering itemSection as a contained binding ties its rebinds to this one; the null check
    // covers an include slot that mapping left empty.
    ViewDataBinding binding = this.itemSection;
    if (binding != null) {
      setContainedBinding(binding);
    }
    setRootTag(sourceView);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      // the value is only type-checked, this layout does not read it
      SimpleViewModel2 vm = (SimpleViewModel2) variable;
    }
    else {
      // Any other id is refused by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This binding has no expressions of its own, so once the flags are cleared under the lock,
      // the only work left is running itemSection.
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.itemSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here too; this check runs outside the
    // lock.
    if (this.itemSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // No field change sets 0x4, so this bit marks a full rebind. itemSection is invalidated as
      // well so both layouts refresh together.
      mDirtyFlags = 0x4L;
    }
    this.itemSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, holding itemSection, is the only observed slot; changes reported for other slots are
    // ignored.
    if (localFieldId != 0) {
      return false;
    }
    ProgressBarBinding ItemSection = (ProgressBarBinding) object;
    // fieldId 0 stands for a change of the whole observed object
    if (fieldId == 0) {
      synchronized(this) {
        // executeBindings does not test single bits, so any non-zero value is enough to cause a
        // pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the included layout's LiveData observers the same lifecycle as this
    // binding's.
    this.itemSection.setLifecycleOwner(lifecycleOwner);
  }
}
