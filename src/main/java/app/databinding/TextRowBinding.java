/*
 * Concrete binding for the icon-label row: it keeps no model variables of its own and delegates
 * all binding work to the nested title/subtitle binding. Dirty flags are guarded by the instance
 * lock. invalidateAll sets bit 2 and invalidates the nested binding, a change notice from that
 * nested binding sets bit 1, and executeBindings clears the flags and runs the nested pass.
 * hasPendingBindings and setLifecycleOwner also consult or forward to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class TextRowBinding extends IconLabelBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // view id -> index of the bound view
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // IncludedLayouts is sized for 6 views; slot 0 is the root that hosts the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // the title/subtitle layout is included at index 1
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{1}, new int[]{2131558804});
        // Ids are mapped to slots 2 to 5, after the root and the included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365243, 2);
        sViewsWithIds.put(2131363605, 3);
        sViewsWithIds.put(2131364446, 4);
        sViewsWithIds.put(2131365102, 5);
    }

    public TextRowBinding(DataBindingComponent bindingComponent, View view, TitleSubtitleBinding titleSubtitleBinding, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view2) {
        super(bindingComponent, view, titleSubtitleBinding, appCompatImageView, appCompatTextView, view2);
    }

    /**
     * Runs the nested binding whatever the flags held, since this row binds nothing itself.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.contentSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so callers can wait on this
        // binding alone.
        if (this.contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated as well, so a full rebind rewrites its texts too.
        this.contentSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field index 0 is the nested contentSection, matching the one observed field that
        // IconLabelBinding2 declares.
        switch (i) {
            case 0:
                return onChangeContentSection((TitleSubtitleBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeContentSection(TitleSubtitleBinding titleSubtitleBinding, int i) {
        // Only field id 0, a change of the nested binding as a whole, marks bit 1; other ids are
        // reported as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and ignores obj, so a variable meant for another layout is
        // accepted without effect.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        this.contentSection.setLifecycleOwner(lifecycleOwner);
    }
}
