/*
 * Binds one GoalWavingItem to a layout of two icons and two text views. setVariable stores the
 * item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both then call requestRebind.
 * executeBindings later takes and clears the bits under the lock on this. If either bit was set,
 * it writes the item's two icon ids, content and name into the views. The constructors first
 * resolve the views from the inflated root and then force the first bind.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GoalWavingItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class AmountLabelBinding extends app.databinding.IconTextBinding5  {

    /**
     * Each entry maps a tagged view id to the slot mapBindings fills for it. These ten use slots 5
     * to 14, after the root and the four bound views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364224, 5);
        sViewsWithIds.put(2131362458, 6);
        sViewsWithIds.put(2131363044, 7);
        sViewsWithIds.put(2131363214, 8);
        sViewsWithIds.put(2131364795, 9);
        sViewsWithIds.put(2131363186, 10);
        sViewsWithIds.put(2131364776, 11);
        sViewsWithIds.put(2131363388, 12);
        sViewsWithIds.put(2131364384, 13);
        sViewsWithIds.put(2131364276, 14);
    }

    public AmountLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AmountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that marked the bound views during inflation. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first bind, so the views are
        // filled even before any variable is set.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AmountLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView textOne, AppCompatTextView textTwo) {
        super(bindingComponent, root, iconOne, iconTwo, textOne, textTwo);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 15 carries the item shown by this layout
        if (15 == variableId) {
            // Any object of another type throws ClassCastException here, before the dirty flag is
            // touched.
            mViewModel = (GoalWavingItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setVariable that arrives during the
        // bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconBefore = 0;
        String viewModelName = null;
        int viewModelIconAfter = 0;
        SpannableString viewModelContent = null;
        GoalWavingItem viewModel = mViewModel;

        // Example: after setVariable, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the item is
        // read. With a null item, the defaults 0 and null stay and are written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.iconBefore
                viewModelIconBefore = viewModel.getIconBefore();
                // read viewModel.content
                viewModelContent = viewModel.getContent();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.iconAfter
                viewModelIconAfter = viewModel.getIconAfter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.setImageResource(this.iconOne, viewModelIconBefore);
            ViewBindingAdaptersKt.setImageResource(this.iconTwo, viewModelIconAfter);
            TextViewBindingAdapter.setText(this.textOne, viewModelContent);
            TextViewBindingAdapter.setText(this.textTwo, viewModelName);
        }
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh. Zero means nothing is
     * pending.
     */
    public long mDirtyFlags;
}
