/*
 * Binds a pager screen layout whose root holds two included layouts, a header text binding and a
 * progress bar binding, plus a text view, a scroll view, a space and a ViewPager2. The public
 * constructor has mapBindings walk the root into a 7-slot array using the static include and
 * view-ID tables. It hands the slots to PagerBinding, marks the included bindings as contained and
 * schedules a first full bind. A long of dirty bits, guarded by the instance lock, records what
 * changed: 0x1 for the header, 0x2 for the progress bar and 0x8 for everything. executeBindings
 * sets the header text from a resource only on a full bind and then runs both included bindings.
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
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.SelectionActivity;
import app.text.StringDecoder;

public final class MainPagerBinding extends PagerBinding {
    // The base class holds these under other names.
    private final app.databinding.BaseTextBinding header = headerSection;
    /**
     * These initializers run right after the base constructor returns, so they copy the included
     * bindings the base has already stored.
     */
    private final app.databinding.ProgressBarBinding progressBar = footerSection;

  /**
   * Describes the included layouts: slot 0, the root, includes two layouts that are placed in
   * slots 1 and 2, each with its layout resource id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the view ids that mapBindings looks for to slots 3 to 6 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0,
        new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
        new int[] {1, 2},
        new int[] {2131558770, 2131558769});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364117, 3);
    sViewsWithIds.put(2131363043, 4);
    sViewsWithIds.put(2131365357, 5);
    sViewsWithIds.put(2131364276, 6);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public MainPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainPagerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slot 4 is the text view, slot 2 the header binding, slot 1 the progress bar binding and
      // slot 5 the pager; slot 0 is the root layout.
      super(bindingComponent, root, ((AppCompatTextView) bindings[4]), ((BaseTextBinding) bindings[2]), (ProgressBarBinding) bindings[1],
        (ViewPager2) bindings[5]);
    
    AppCompatTextView progressTextView = (AppCompatTextView) bindings[4];
    BaseTextBinding headerBinding = (BaseTextBinding) bindings[2];
    // Views without a field of their own are still cast, which checks the layout's view types.
    NestedScrollView scrollView = (NestedScrollView) bindings[3];
    Space space = (Space) bindings[6];
    // Marks the included binding as owned by this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.header);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because bit 0x8 alone already makes executeBindings do all of
      // its work.
      mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated too, so the executeBindingsOn calls in executeBindings
    // rebind them in full.
    progressBar.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 37 is accepted: a non-null object of another type fails the cast with
    // ClassCastException, and otherwise the value is dropped. Every other id returns false.
    if (37 == variableId) {
      // The variable is accepted but not used by this layout.
      SelectionActivity activity = (SelectionActivity) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the header and 1 is the progress bar; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((BaseTextBinding) object, fieldId);
      case 1 :
        return onChangeProgressBar((ProgressBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeader(BaseTextBinding header, int fieldId) {
    // Field id 0 stands for a change of any property. The bit only marks this binding as pending,
    // because executeBindings acts on bit 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressBar(ProgressBarBinding progressBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This runs only on a full bind: right after construction the flags are 0x8 and the header
    // text is set, while a later header change gives 0x1 and skips this step.
    if ((dirtyFlags & 0x8L) != 0) {
      CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887575, this.header);
    }
    // The included bindings run after this binding's own work, in the same pass.
    executeBindingsOn(progressBar);
    executeBindingsOn(header);
  }
}
