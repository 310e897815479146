/*
 * Holds a layout with two included sub-layouts, a BaseTextBinding and a ProgressBarBinding, and
 * sets one text from a resource through the first. The ActionRowBinding base stores the included
 * bindings and several views, and the constructor registers both included bindings as contained.
 * From then on, invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the included
 * bindings. executeBindings sets the text only on a full refresh (bit 0x8), then always runs the
 * included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.ToggleViewModel;
import app.text.StringDecoder;
import app.analytics.facebook.CloudBridgeSettingsLoader;

public final class FastingPlanBindingImpl extends app.databinding.ActionRowBinding {
    // The base class holds these views under other names.
    private final BaseTextBinding baseText = labelBinding;
    /**
     * Like baseText, this initializer runs right after the base constructor returns, so
     * progressBinding already holds the binding from slot 1.
     */
    private final ProgressBarBinding progressBar = progressBinding;


    /**
     * Declares that the root (index 0) includes two layouts placed at slots 1 and 2, with the
     * given layout ids. mapBindings then puts binding objects, not views, in those slots. The size
     * 13 matches the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {1, 2}, new int[] {2131558770, 2131558769});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364589, 3);
        sViewsWithIds.put(2131362455, 4);
        sViewsWithIds.put(2131363412, 5);
        sViewsWithIds.put(2131363421, 6);
        sViewsWithIds.put(2131365330, 7);
        sViewsWithIds.put(2131364530, 8);
        sViewsWithIds.put(2131364541, 9);
        sViewsWithIds.put(2131364529, 10);
        sViewsWithIds.put(2131364862, 11);
        sViewsWithIds.put(2131364497, 12);
    }

    public FastingPlanBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root, two includes and the ten views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FastingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold ViewDataBinding objects because they are includes. Their position in
        // this list must match the base constructor's parameters.
        super(bindingComponent, root
            , (app.databinding.BaseTextBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.ProgressBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // views the base class does not keep are still checked for their type
        ConstraintLayout dataLayout = (ConstraintLayout) bindings[4];
        Space firstSpace = (Space) bindings[12];
        Space secondSpace = (Space) bindings[10];
        Space thirdSpace = (Space) bindings[8];
        // setContainedBinding links the child back to this binding, so the child's rebind requests
        // are routed through this parent.
        ViewDataBinding toolbarBinding = baseText;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBinding = progressBar;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the view model's variable id, and any other id returns false.
        if (37 == variableId) {
            // only the type is checked; nothing is bound from it
            ToggleViewModel viewModel = (ToggleViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text include and 1 the progress include. A whole-object change
        // (fieldId 0) marks 0x1 or 0x2 and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((app.databinding.BaseTextBinding) object, fieldId);
            case 1 :
                return onChangeViewStatusRow((app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(app.databinding.BaseTextBinding ViewToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatusRow(app.databinding.ProgressBarBinding ViewStatusRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the full-refresh bit 0x8 triggers the text step. The included bindings then run on
     * every pass, after the parent's own work.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // CloudBridgeSettingsLoader.setTextFromResource receives the root view, a string
            // resource id and the text binding.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886315, baseText);
        }
        executeBindingsOn(progressBar);
        executeBindingsOn(baseText);
    }

    /**
     * Pending work in either included binding also counts, so a change in a child alone keeps this
     * binding marked as needing a pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (baseText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The included bindings are invalidated as well, so a full refresh reaches their views too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        baseText.invalidateAll();
        requestRebind();
    }

    /**
     * Forwarding the owner lets LiveData bound inside the included layouts observe the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        progressBar.setLifecycleOwner(owner);
        baseText.setLifecycleOwner(owner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
