/*
 * Binds a value row layout that includes one ProgressBarBinding. Mapping fills 10 slots, with the
 * include in slot 1, and the include is registered as a child. Each pass clears this binding's
 * bits and then executes the include. Invalidation, pending checks and the lifecycle owner are
 * passed to the include, and a change it reports sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.SimpleScreenViewModel;
import app.text.StringDecoder;

public final class SummaryBinding9 extends ValueRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The root (slot 0) includes one layout, whose binding goes into slot 1; plain views with
        // ids take slots 2 to 9.
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558770});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364512, 2);
        VIEW_IDS.put(2131363412, 3);
        VIEW_IDS.put(2131364530, 4);
        VIEW_IDS.put(2131364541, 5);
        VIEW_IDS.put(2131364529, 6);
        VIEW_IDS.put(2131364862, 7);
        VIEW_IDS.put(2131364497, 8);
        VIEW_IDS.put(2131362060, 9);
    }

    public SummaryBinding9(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private SummaryBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Base arguments follow its parameter order: text from slot 9, image from slot 3, the
        // include from slot 1, then text from slots 7 and 5. Slots 2, 4, 6 and 8 are mapped but
        // not kept.
        super(bindingComponent, view, (AppCompatTextView) views[9], (AppCompatImageView) views[3], (ProgressBarBinding) views[1], (AppCompatTextView) views[7], (AppCompatTextView) views[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        // setContainedBinding makes this binding the include's parent. The null check allows an
        // include that mapping did not fill.
        ViewDataBinding included = this.footerBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 37 is accepted and other ids return false. A value that is not a
        // SimpleScreenViewModel throws ClassCastException at the cast below.
        if (37 != variableId) {
            return false;
        }
        SimpleScreenViewModel simpleScreenViewModel = (SimpleScreenViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets 4 and a footer change sets 1. No code here reads which bit is
            // set, only whether any bit is.
            this.dirtyFlags = 4;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooterBinding((ProgressBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooterBinding(ProgressBarBinding progressBarBinding, int fieldId) {
        // Only a whole-object change (field id 0) of the footer marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe its LiveData on the same lifecycle.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
