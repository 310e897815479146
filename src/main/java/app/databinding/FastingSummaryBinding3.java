/*
 * Binds a layout that holds two included bindings, a progress bar footer and a text header, and
 * has no variables of its own. invalidateAll sets bit 0x4 and invalidates both includes.
 * executeBindings makes a header text call from a resource only when that bit is set, then runs
 * the footer binding and after it the header binding. onFieldChange records changes reported by
 * either include as bits 0x2 and 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;

public final class FastingSummaryBinding3 extends FastingSummaryBinding2 {
  /**
   * Slot 0 of the 11-slot array hosts two includes: the footer binding goes into slot 1 and the
   * header binding into slot 2, and the third array holds their layout ids.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view ids to slots 3 to 10; of these, slots 3, 5, 6, 8 and 9 are passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(11);
    sIncludes = include;
    include.setIncludes(0, new String[] { StringDecoder.decode("", ""), StringDecoder.decode("", "") }, new int[] { 1, 2 }, new int[] { 2131558770, 2131558769 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131364589, 3);
    sViewsWithIds.put(2131362455, 4);
    sViewsWithIds.put(2131363412, 5);
    sViewsWithIds.put(2131363421, 6);
    sViewsWithIds.put(2131364498, 7);
    sViewsWithIds.put(2131364541, 8);
    sViewsWithIds.put(2131364862, 9);
    sViewsWithIds.put(2131364497, 10);
  }
  
  /**
   * Bit 0x1 means the header changed, 0x2 the footer changed and 0x4 a full invalidation. The
   * constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  public long dirtyFlags = -1L;
  
  public FastingSummaryBinding3(androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
    this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  // Receives the views mapped from the layout before the superclass is set up.
  private FastingSummaryBinding3(androidx.databinding.DataBindingComponent bindingcomponent, View root, Object[] bindings) {
    super(bindingcomponent, root, (BaseTextBinding)bindings[2], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[6], (LinearLayout)bindings[3], (ProgressBarBinding)bindings[1], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8]);
    ViewDataBinding header = this.includedHeader;
    if (header != null)
      setContainedBinding(header); 
    ((ConstraintLayout)bindings[0]).setTag(null);
    ViewDataBinding footer = this.includedFooter;
    if (footer != null)
      setContainedBinding(footer); 
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Returns true for every variable id without storing anything or scheduling a rebind.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Only bit 0x4 triggers the header text call, so it runs on the first pass and after each
    // invalidateAll. For example, dirty 0x1 skips the call and only runs the includes.
    if ((dirty & 0x4L) != 0L)
      CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887044, this.includedHeader); 
    // The footer binding runs before the header binding on every pass, whatever the flags are.
    executeBindingsOn(this.includedFooter);
    executeBindingsOn(this.includedHeader);
  }
  
  /**
   * Reports work if a bit is set here or if either include has pending bindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.includedFooter.hasPendingBindings())
      return true; 
    if (this.includedHeader.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    this.includedFooter.invalidateAll();
    this.includedHeader.invalidateAll();
    requestRebind();
  }
  
  /**
   * Field 1 is the footer and field 0 is the header. Each one sets its bit and returns true only
   * when the reported property id is 0; any other field id returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    boolean changed;
    switch (localFieldId) {
      default:
        return false;
      case 1:
        ProgressBarBinding footer = (ProgressBarBinding)variable;
        changed = false;
        if (bindingComponent == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            changed = true;
          } 
        } else {
          changed = false;
        } 
        return changed;
      case 0:
        break;
    } 
    BaseTextBinding header = (BaseTextBinding)variable;
    changed = false;
    if (bindingComponent == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      } 
    } else {
      changed = false;
    } 
    return changed;
  }
  
  /**
   * Forwards the owner to both includes so that their observers share this lifecycle.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedFooter.setLifecycleOwner(lifecycleOwner);
    this.includedHeader.setLifecycleOwner(lifecycleOwner);
  }
}
