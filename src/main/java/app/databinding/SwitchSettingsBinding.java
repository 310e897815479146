/*
 * Maps the root and twenty-one id-bearing views of a settings row layout and passes eight of them
 * to the base class, among them a switch button, an image and three linear layouts. It binds no
 * data: setVariable accepts one variable id without storing it, and executeBindings only clears
 * the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class SwitchSettingsBinding extends SwitchRowBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1; invalidateAll in the constructor sets it to 2, and executeBindings resets it
     * to 0 without reading it.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131364589, 1);
        VIEWS_WITH_IDS.put(2131361852, 2);
        VIEWS_WITH_IDS.put(2131361924, 3);
        VIEWS_WITH_IDS.put(2131364698, 4);
        VIEWS_WITH_IDS.put(2131363751, 5);
        VIEWS_WITH_IDS.put(2131364998, 6);
        VIEWS_WITH_IDS.put(2131363520, 7);
        VIEWS_WITH_IDS.put(2131363965, 8);
        VIEWS_WITH_IDS.put(2131364095, 9);
        VIEWS_WITH_IDS.put(2131363541, 10);
        VIEWS_WITH_IDS.put(2131363987, 11);
        VIEWS_WITH_IDS.put(2131364938, 12);
        VIEWS_WITH_IDS.put(2131363988, 13);
        VIEWS_WITH_IDS.put(2131365137, 14);
        VIEWS_WITH_IDS.put(2131364912, 15);
        VIEWS_WITH_IDS.put(2131364102, 16);
        VIEWS_WITH_IDS.put(2131363558, 17);
        VIEWS_WITH_IDS.put(2131364103, 18);
        VIEWS_WITH_IDS.put(2131364098, 19);
        VIEWS_WITH_IDS.put(2131364096, 20);
        VIEWS_WITH_IDS.put(2131364101, 21);
    }

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: index 0 is the root, and indexes 1 to 21 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot indexes come from the id table. Only slots 2, 3 and 9 to 14 reach the base, and
        // slot 9 is cast to SwitchButton.
        super(bindingComponent, root, (View) objArr[2], (AppCompatImageView) objArr[3], (LinearLayout) objArr[10], (LinearLayout) objArr[11], (LinearLayout) objArr[13], (SwitchButton) objArr[9], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[14]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. For id 37, a value that is not a BaseViewModel throws
        // ClassCastException, while null passes.
        if (37 != variableId) {
            return false;
        }
        // The variable is only type-checked; this layout does not bind it
        BaseViewModel viewModel = (BaseViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only and updates no view, so the rebind requested by invalidateAll
            // changes nothing on screen.
            this.dirtyFlags = 0;
        }
    }
}
