/*
 * Binds a fixed layout with no variables and sets no view content. The constructor maps the view
 * tree into eight slots, clears the root's tag, tags the root with this binding and requests a
 * rebind. setVariable stores nothing, onFieldChange never reports a change, and executeBindings
 * only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.view.bmi.BMIView;

@SuppressWarnings("unchecked")
public final class BmiInfoBinding extends BaseBinding {
    /**
     * mapBindings reads each key as an id to find in the tree and each value as the slot it fills;
     * slot 0 is the root ConstraintLayout, which is why the values start at 1.
     */
    public static final SparseIntArray sViews = new SparseIntArray();

    static {
        sViews.put(2131364802, 1);
        sViews.put(2131363222, 2);
        sViews.put(2131364803, 3);
        sViews.put(2131364801, 4);
        sViews.put(2131361962, 5);
        sViews.put(2131362540, 6);
        sViews.put(2131364807, 7);
    }

    public BmiInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven entries of sViews; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViews));
    }

    private BmiInfoBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        
        BMIView bmiView = (BMIView) bindings[5];
        ConstraintLayout bmiLayout = (ConstraintLayout) bindings[6];
        AppCompatImageView image = (AppCompatImageView) bindings[2];
        AppCompatTextView textFour = (AppCompatTextView) bindings[4];
        AppCompatTextView textOne = (AppCompatTextView) bindings[1];
        AppCompatTextView textThree = (AppCompatTextView) bindings[3];
        AppCompatTextView textSeven = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mask is replaced by 0x1 before the
        // first rebind is requested.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Every method here reads or writes dirtyFlags under this object's lock, so
        // hasPendingBindings and executeBindings see a whole mask.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not affecting this
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind: afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
