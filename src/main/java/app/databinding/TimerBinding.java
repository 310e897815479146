/*
 * Binds a layout whose root contains one included layout, which is mapped to array index 1 and
 * passed to the base class as headerBinding. On a full rebind the only binding work is one text
 * call into CloudBridgeSettingsLoader, followed by the included binding's own pass. setVariable
 * accepts variable id 37 but no view model data reaches the views. Changes in the included binding
 * set a dirty bit, and hasPendingBindings also asks the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

public final class TimerBinding extends BaseActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change in the included binding and 0x4 a full rebind; all bits start set.
   */
  public long mDirtyFlags = -1L;

  static {
    // The include sits in the root (index 0) and its binding takes array index 1.
    sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1},
        new int[]{2131558769});
    // Maps view ids to slots 2 to 8 for views that have an id but no bound expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364589, 2);
    sViewsWithIds.put(2131361852, 3);
    sViewsWithIds.put(2131361924, 4);
    sViewsWithIds.put(2131363605, 5);
    sViewsWithIds.put(2131362515, 6);
    sViewsWithIds.put(2131362514, 7);
    sViewsWithIds.put(2131364276, 8);
  }

  public TimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private TimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Index 3 goes to the base class as a plain View and index 1 as the included binding; the
    // other slots are only cast below.
    super(bindingComponent, root, (View) bindings[3], (BaseTextBinding) bindings[1]);
    // Views that only have an id; the casts still check their types.
    AppCompatImageView iconView = (AppCompatImageView) bindings[4];
    AppCompatTextView subtitleView = (AppCompatTextView) bindings[7];
    AppCompatTextView titleView = (AppCompatTextView) bindings[6];
    LottieAnimationView animationView = (LottieAnimationView) bindings[5];
    Space space = (Space) bindings[8];
    LinearLayout layout = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the included one's container, so its rebind requests come through here.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1; the full-rebind bit 0x4 is the one executeBindings
        // tests.
        mDirtyFlags = 4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(
      int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 37 returns true, yet no flag is set and no rebind is requested; a value of another type
    // throws ClassCastException.
    if (37 == variableId) {
      // The view model is only type-checked; this layout binds nothing to it.
      BaseViewModel viewModel = (BaseViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((BaseTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when bit 0x4 is set, that is after the constructor or invalidateAll; a header
    // change alone (0x1) skips it.
    if ((dirtyFlags & 0x4L) != 0) {
        CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886831, headerBinding);
    }
    // Then lets the included binding run whatever it has pending.
    executeBindingsOn(headerBinding);
  }

  private boolean onChangeHeaderBinding(BaseTextBinding HeaderBinding, final int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false.
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
