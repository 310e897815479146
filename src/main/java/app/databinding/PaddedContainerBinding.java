/*
 * Sets the top padding of a single ConstraintLayout from a model's isSmall flag, choosing between
 * two dimension resources. Setting variable 15 stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings recomputes and applies the padding when either bit
 * is set. Nothing is registered for observation, so onFieldChange never reports a change.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.model.BadgeModel;

public final class PaddedContainerBinding extends ToolbarBinding {
  /**
   * Bit 0x1 means the model was set and 0x2 a full invalidation. The constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public PaddedContainerBinding(androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
    // Maps a single slot with no include or view-id tables, so only the root layout is captured.
    this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 1, null, null));
  }
  
  // Receives the views mapped from the layout before the superclass is set up.
  private PaddedContainerBinding(androidx.databinding.DataBindingComponent bindingcomponent, View root, Object[] bindings) {
    super(bindingcomponent, root, 0);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Only id 15 is handled: the model is stored, bit 0x1 is set, observers are notified and a
   * rebind is scheduled. Any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (15 == variableId) {
      toolbarModel = (BadgeModel)variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(15);
      requestRebind();
      handled = true;
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    BadgeModel model = this.toolbarModel;
    long modelDirty = dirty & 0x3L;
    float paddingTop;
    if (modelDirty != 0L) {
      boolean toolbarModelIsSmall;
      // A null model counts as not small.
      if (model != null) {
        toolbarModelIsSmall = model.isSmall;
      } else {
        toolbarModelIsSmall = false;
      } 
      if (modelDirty != 0L) {
        if (toolbarModelIsSmall) {
          dirty |= 0x8L;
        } else {
          dirty |= 0x4L;
        }  
      } 
      Resources resources;
      int dimenId;
      // A small model selects the first dimension and any other model the second. getDimension
      // returns the size in pixels as a float.
      if (toolbarModelIsSmall) {
        resources = this.rootLayout.getResources();
        dimenId = 2131165822;
      } else {
        resources = this.rootLayout.getResources();
        dimenId = 2131165893;
      } 
      paddingTop = resources.getDimension(dimenId);
    } else {
      paddingTop = 0.0F;
    } 
    // Uses the same 0x3 mask as the computation, so the 0.0F default is never written to the view.
    if ((dirty & 0x3L) != 0L) {
      View view = this.rootLayout;
      ViewBindingAdapter.setPaddingTop(view, paddingTop);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
      return true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  /**
   * Returns false for every field id, because no field is registered for observation.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    return false;
  }
}
