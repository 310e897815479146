/*
 * Binds a settings list layout of 34 views that has no binding expressions and no includes. The
 * constructor maps the views by id and passes eight of them to SwitchRowBinding. The dirty flags
 * only record that a pass was requested; executeBindings clears them without touching any view,
 * and no field is ever observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class SettingsListBinding2 extends SwitchRowBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 2 by the constructor's invalidateAll; only whether it is zero
     * matters here.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to indexes 1 to 33 of the 34-entry bindings array; index 0 is the root
        // ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364589, 1);
        sViewsWithIds.put(2131361852, 2);
        sViewsWithIds.put(2131361924, 3);
        sViewsWithIds.put(2131364698, 4);
        sViewsWithIds.put(2131363736, 5);
        sViewsWithIds.put(2131364100, 6);
        sViewsWithIds.put(2131365255, 7);
        sViewsWithIds.put(2131364238, 8);
        sViewsWithIds.put(2131362435, 9);
        sViewsWithIds.put(2131363343, 10);
        sViewsWithIds.put(2131364358, 11);
        sViewsWithIds.put(2131363234, 12);
        sViewsWithIds.put(2131361925, 13);
        sViewsWithIds.put(2131364359, 14);
        sViewsWithIds.put(2131365024, 15);
        sViewsWithIds.put(2131364360, 16);
        sViewsWithIds.put(2131362384, 17);
        sViewsWithIds.put(2131364267, 18);
        sViewsWithIds.put(2131363211, 19);
        sViewsWithIds.put(2131364794, 20);
        sViewsWithIds.put(2131365003, 21);
        sViewsWithIds.put(2131363212, 22);
        sViewsWithIds.put(2131364338, 23);
        sViewsWithIds.put(2131363213, 24);
        sViewsWithIds.put(2131363524, 25);
        sViewsWithIds.put(2131364912, 26);
        sViewsWithIds.put(2131364523, 27);
        sViewsWithIds.put(2131364917, 28);
        sViewsWithIds.put(2131364268, 29);
        sViewsWithIds.put(2131364361, 30);
        sViewsWithIds.put(2131364255, 31);
        sViewsWithIds.put(2131365120, 32);
        sViewsWithIds.put(2131364256, 33);
    }

    public SettingsListBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes null for the includes because this layout embeds no other binding layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, sViewsWithIds));
    }

    private SettingsListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (View) bindings[2],
                (AppCompatImageView) bindings[3],
                (View) bindings[12],
                (SwitchButton) bindings[6],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[21],
                (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Reports variable 37 as handled without keeping its value; any other id is refused.
        if (37 == variableId) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags, which is what turns hasPendingBindings false after a pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 2 has no other meaning in this class.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as this class registers no observable fields.
        return false;
    }
}
