/*
 * Wires the page's 38 mapped slots into FastingFragmentBinding, and otherwise only relays work to
 * the three included bindings. Invalidation, pending checks, the lifecycle owner and execution all
 * pass through to includeHeader, progressBar and baseText. Its own dirtyFlags holds a single bit,
 * since it binds no variables; executeBindings clears that bit and invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import valtaria.weightloss.fastingtracker.yazio.view.CircleProgressView;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

/** Binds the BMR result page: its views are held as they are, the three included layouts bind on their own. */
public final class FastingFragmentBindingImpl extends FastingFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id, so each mapped view must carry a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Tells mapBindings that root slot 0 contains three included layouts placed in slots 1, 2
        // and 3. Slots 1 and 2 use the same layout resource and slot 3 uses another, matching the
        // two ProgressBarBinding fields and the one BaseTextBinding field.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{1, 2, 3}, new int[]{2131558770, 2131558770, 2131558769});
    }

    public FastingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FastingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBarBinding) bindings[1],
                (ProgressBarBinding) bindings[2],
                (BaseTextBinding) bindings[3],
                (NestedScrollView) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (CircleProgressView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[23],
                (View) bindings[24],
                (View) bindings[25],
                (View) bindings[26],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[30],
                (View) bindings[31],
                (View) bindings[32],
                (View) bindings[33],
                (View) bindings[34],
                (View) bindings[35],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[37]);
        // Registers the includes as contained bindings, so that a rebind request from an include
        // is routed through this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.baseText);
        ((View) bindings[0]).setTag(null);
        // The loop starts at 4 because slots 1 to 3 hold bindings, not views; casting them to View
        // would throw ClassCastException.
        for (int i = 4; i < 38; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The includes are invalidated too; otherwise their views would keep stale values after a
        // full refresh.
        this.includeHeader.invalidateAll();
        this.progressBar.invalidateAll();
        this.baseText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending if its own bit is set or any include still has work.
        return this.includeHeader.hasPendingBindings() || this.progressBar.hasPendingBindings() || this.baseText.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
        this.baseText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings in the same pass, after this
        // binding's own flag is cleared.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.baseText);
    }
}
