/*
 * Binds a layout that observes no data. mapBindings finds eleven views, ten of them by id, and the
 * constructor passes three of them to the base class. setVariable accepts the view model id
 * without storing it, executeBindings only clears the dirty flags and onFieldChange reports no
 * fields, so nothing is ever written to the views.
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

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

public final class GuidelineScrollBinding extends BaseCardBinding2 {

    /**
     * Ten view ids, one for each of slots 1 to 10; slot 0 is the root layout, which is found by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        GuidelineScrollBinding.sViewsWithIds.put(2131364589, 1);
        GuidelineScrollBinding.sViewsWithIds.put(2131361852, 2);
        GuidelineScrollBinding.sViewsWithIds.put(2131361924, 3);
        GuidelineScrollBinding.sViewsWithIds.put(2131364264, 4);
        GuidelineScrollBinding.sViewsWithIds.put(2131363751, 5);
        GuidelineScrollBinding.sViewsWithIds.put(2131362965, 6);
        GuidelineScrollBinding.sViewsWithIds.put(2131362968, 7);
        GuidelineScrollBinding.sViewsWithIds.put(2131364698, 8);
        GuidelineScrollBinding.sViewsWithIds.put(2131362617, 9);
        GuidelineScrollBinding.sViewsWithIds.put(2131362618, 10);
    }

    public GuidelineScrollBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The null argument means the layout has no included layouts, so all 11 slots are plain
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, GuidelineScrollBinding.sViewsWithIds));
    }

    private GuidelineScrollBinding(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Only slots 2, 3 and 10 reach the base class, and the casts must match the view types at
        // those slots.
        super(root, (View)array[2], (AppCompatImageView)array[3], (AppCompatTextView)array[10], bindingComponent);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only id 37 returns true, so this binding claims that variable; any other id is declined.
        if (37 != n) {
            b = false;
        }
        else {
            final BaseViewModel model = (BaseViewModel)o;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only marks the binding clean, which makes
            // hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding ever sets; any non-zero value counts as pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
