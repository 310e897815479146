/*
 * Binds a stats grid layout whose only dynamic part is an included progress bar binding. The
 * public constructor has mapBindings fill a 21-slot array with the root, the include and the views
 * found by id. The private constructor hands those slots to the base class, attaches the include
 * as a child and requests a first bind. mDirtyFlags is updated under this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass through
 * to the progress binding, so the child is refreshed together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fasting.viewmodel3.SecondaryTitleVm;
import app.text.StringDecoder;

public final class DetailBindingImpl extends StatsGridBinding  {
    // The base class holds these under other names.
    private final ProgressBarBinding progressBinding = progressBar;


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slot 0 (the root) includes one layout, which mapBindings places at slot 1; the three
        // arrays are parallel and must keep the same length.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0,
                new String[]{StringDecoder.decode("", "")},
                new int[]{1},
                new int[]{2131558770});
        // Keys are view ids and values are slots 2 to 20 of the bindings array; each value must
        // match the index the private constructor casts, or the cast there fails.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(2131363043, 2);
        SPARSE_VIEW_IDS.put(2131364233, 3);
        SPARSE_VIEW_IDS.put(2131362431, 4);
        SPARSE_VIEW_IDS.put(2131363336, 5);
        SPARSE_VIEW_IDS.put(2131365009, 6);
        SPARSE_VIEW_IDS.put(2131364234, 7);
        SPARSE_VIEW_IDS.put(2131362457, 8);
        SPARSE_VIEW_IDS.put(2131363423, 9);
        SPARSE_VIEW_IDS.put(2131365149, 10);
        SPARSE_VIEW_IDS.put(2131364235, 11);
        SPARSE_VIEW_IDS.put(2131362450, 12);
        SPARSE_VIEW_IDS.put(2131363405, 13);
        SPARSE_VIEW_IDS.put(2131365104, 14);
        SPARSE_VIEW_IDS.put(2131364236, 15);
        SPARSE_VIEW_IDS.put(2131362415, 16);
        SPARSE_VIEW_IDS.put(2131363292, 17);
        SPARSE_VIEW_IDS.put(2131364936, 18);
        SPARSE_VIEW_IDS.put(2131364237, 19);
        SPARSE_VIEW_IDS.put(2131364996, 20);
    }

    public DetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 has to cover every slot up to 20, the highest index used in INCLUDES and
        // SPARSE_VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, SPARSE_VIEW_IDS));
    }
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slots 3, 5, 7, 9, 11, 13, 15, 17 and 19 are mapped but not passed to the base class.
        super(bindingComponent
                , root
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (ProgressBarBinding) bindings[1]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[10]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include is attached only if mapBindings found it.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, which keeps it apart from 0x1, the bit for
                // progress bar change notices.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also redraws the included progress
        // bar.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own flags or the child's pending work counts; the child is
            // asked only when the own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (37 == variableId) {
            SecondaryTitleVm viewModel = (SecondaryTitleVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included progress binding; any other id returns false.
                return onChangeProgressBinding((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBarBinding ProgressBinding, int fieldId) {
        // Only a change notice with field id 0 sets 0x1 and returns true, which lets the framework
        // schedule a rebind; any other field id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData bound inside the progress bar follows the same
        // lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view here reads data, so the pass only clears the flags and then runs the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
