/*
 * Binds a fitness-level detail layout that has no stored variables and one included binding, a
 * circle progress layout. Thirty binding slots are filled from the inflated views, fifteen of them
 * are handed to the base class, and lifecycle, invalidation and pending checks are forwarded to
 * the included circle progress binding. executeBindings does no view work of its own; it clears
 * the flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.view.FitnessLevelCircleView;

public final class FitnessLevelBinding2 extends FitnessLevelDetailBinding {
    // The base class holds these under other names.
    private final CircleProgressBinding2 detailBinding = circleProgress;

  /**
   * Slot 1 holds the layout included under the root view in slot 0; slots 2 to 29 are views found
   * by id.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);
  
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  /**
   * Starts at 0; invalidateAll sets bit 2 and onFieldChange sets bit 1.
   */
  public long dirtyFlags;
  
  static {
    INCLUDES.setIncludes(0, new String[] { StringDecoder.decode("", "") }, new int[] { 1 }, new int[] { 2131558796 });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131365061, 2);
    VIEWS_WITH_IDS.put(2131361943, 3);
    VIEWS_WITH_IDS.put(2131363051, 4);
    VIEWS_WITH_IDS.put(2131361942, 5);
    VIEWS_WITH_IDS.put(2131364716, 6);
    VIEWS_WITH_IDS.put(2131361946, 7);
    VIEWS_WITH_IDS.put(2131361900, 8);
    VIEWS_WITH_IDS.put(2131361944, 9);
    VIEWS_WITH_IDS.put(2131362608, 10);
    VIEWS_WITH_IDS.put(2131361945, 11);
    VIEWS_WITH_IDS.put(2131363053, 12);
    VIEWS_WITH_IDS.put(2131361947, 13);
    VIEWS_WITH_IDS.put(2131361950, 14);
    VIEWS_WITH_IDS.put(2131363503, 15);
    VIEWS_WITH_IDS.put(2131361948, 16);
    VIEWS_WITH_IDS.put(2131361949, 17);
    VIEWS_WITH_IDS.put(2131361866, 18);
    VIEWS_WITH_IDS.put(2131361865, 19);
    VIEWS_WITH_IDS.put(2131364478, 20);
    VIEWS_WITH_IDS.put(2131362871, 21);
    VIEWS_WITH_IDS.put(2131361983, 22);
    VIEWS_WITH_IDS.put(2131361980, 23);
    VIEWS_WITH_IDS.put(2131361973, 24);
    VIEWS_WITH_IDS.put(2131361971, 25);
    VIEWS_WITH_IDS.put(2131361970, 26);
    VIEWS_WITH_IDS.put(2131364477, 27);
    VIEWS_WITH_IDS.put(2131363937, 28);
    VIEWS_WITH_IDS.put(2131364276, 29);
  }
  
  public FitnessLevelBinding2(DataBindingComponent bindingComponent, View root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View divider, TextView textView6, TextView textView7, ImageView imageView, TextView textView8, CircleProgressBinding2 circleProgressBinding, TextView textView9, FitnessLevelCircleView fitnessLevelCircleView, TextView textView10, AppCompatTextView appCompatTextView) {
    super(bindingComponent, root, textView1, textView2, textView3, textView4, textView5, divider, textView6, textView7, imageView, textView8, circleProgressBinding, textView9, fitnessLevelCircleView, textView10, appCompatTextView);
  }

    public FitnessLevelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    private FitnessLevelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 15 and slot 1 go to the base constructor; the argument order here decides
        // which view each base field receives.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (CircleProgressBinding2) bindings[1], (TextView) bindings[12], (FitnessLevelCircleView) bindings[13], (TextView) bindings[14], (AppCompatTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for every id without storing the value.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    // Clearing the flags first keeps hasPendingBindings from reporting this binding after the
    // pass; the child then binds through executePendingBindings, which acts only if it has pending
    // work.
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    this.detailBinding.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the circle progress binding also counts as pending here.
    if (this.detailBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidate; the child is invalidated too before a rebind is requested.
      this.dirtyFlags = 2L;
    }
    this.detailBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local slot 0 with field id 0 sets bit 1; anything else reports no change.
    if (localFieldId != 0)
      return false; 
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.detailBinding.setLifecycleOwner(owner);
  }
}
