/*
 * Binds a layout that includes a header layout and a footer layout. No variable of its own affects
 * any view. Its only view work happens on a full invalidation, which sets the header's text from a
 * string resource. A change in either included binding just marks this binding dirty, and every
 * pass ends by running both included bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;

public final class CardListBinding5 extends ButtonRowBinding {
    /**
     * Ten binding slots in all. The two layouts included under the root view fill slots 1 and 2,
     * which the constructor casts to ProgressBarBinding and BaseTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 3 to 9. The constructor passes slots 3, 5, 6 and 8 to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 header binding changed, 2 footer binding changed, 4 full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{1, 2}, new int[]{2131558770, 2131558769});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364589, 3);
        sViewsWithIds.put(2131362455, 4);
        sViewsWithIds.put(2131363412, 5);
        sViewsWithIds.put(2131363421, 6);
        sViewsWithIds.put(2131364498, 7);
        sViewsWithIds.put(2131364862, 8);
        sViewsWithIds.put(2131364497, 9);
    }

    public CardListBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private CardListBinding5(DataBindingComponent bindingComponent, @NonNull View view, Object[] os) {
        super(bindingComponent, view, (BaseTextBinding) os[2], (AppCompatImageView) os[5], (AppCompatImageView) os[6], (LinearLayout) os[3], (ProgressBarBinding) os[1], (AppCompatTextView) os[8]);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 4.
        this.mDirtyFlags = -1;
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) os[0]).setTag((Object) null);
        // Of the mapped views, only the root carried a binding tag, cleared just above. The others
        // were found by id or as included layouts.
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are taken and cleared under the lock, so any bits set during the pass start a
        // new one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 triggers view work here. Bits 1 and 2 from the included bindings lead only to
        // the executeBindingsOn calls below.
        if ((j & 4) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131886916, this.headerBinding);
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has a dirty bit or either included binding has work
        // of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because bit 4 is the only bit
            // executeBindings acts on for its own views.
            this.mDirtyFlags = 4;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    private boolean onFooterBindingChange(FooterBinding footerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Only field id 0 counts as a change. It sets bit 1 here, and the footer handler above sets
     * bit 2 in the same way.
     */
    private boolean onHeaderBindingChange(HeaderBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onHeaderBindingChange((HeaderBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onFooterBindingChange((FooterBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so their LiveData observation shares this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
