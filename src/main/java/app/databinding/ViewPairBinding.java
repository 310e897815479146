/*
 * Binds a toolbar container layout with two includes, a text header and a progress footer. On a
 * full refresh, executeBindings sets the header's text from a fixed string resource through
 * CloudBridgeSettingsLoader.setTextFromResource, then runs both includes' bindings. Dirty checks,
 * invalidation and the lifecycle owner are passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.text.StringDecoder;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewPairBinding extends ToolbarContainerBinding {
    // base-class names of the two included layouts (both are only attached as contained bindings here)
    private final BaseTextBinding headerInclude = headerView;
    /**
     * Both fields are initialised after super() has returned in the four-argument constructor, so
     * they hold the same objects as headerView and footerView.
     */
    private final ProgressBarBinding contentInclude = footerView;

    public ViewPairBinding(DataBindingComponent root, View view) {
        // Uses 8 slots. The static tables below are already filled, because static initialisation
        // runs before any constructor.
        this(root, view, mapBindings(root, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewPairBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Delegating to the four-argument constructor runs super and the field initialisers first,
        // so contentInclude and headerInclude are set before they are registered below.
        this(root, view, (BaseTextBinding) bindings[2], (ProgressBarBinding) bindings[1]);
        // mDirtyFlags has no initialiser, so it is set here. invalidateAll below then narrows it
        // to 8.
        this.mDirtyFlags = -1L;
        ViewDataBinding contentInclude = this.contentInclude;
        if (contentInclude != null) {
        setContainedBinding(contentInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
        setContainedBinding(headerInclude);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The root at slot 0 includes two layouts with different layout ids: the footer at slot 1
        // and the header at slot 2.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")}, new int[]{1, 2},
                new int[]{2131558770, 2131558769});
        sViewsWithIds.put(2131364117, 3);
        sViewsWithIds.put(2131364736, 4);
        sViewsWithIds.put(2131364735, 5);
        sViewsWithIds.put(2131364737, 6);
        sViewsWithIds.put(2131364477, 7);
    }

    /**
     * This constructor only calls super. The tag clearing, setRootTag and invalidateAll all happen
     * in the array-based constructor, and on this path alone mDirtyFlags keeps its default of 0.
     */
    public ViewPairBinding(DataBindingComponent bindingComponent, View root_, BaseTextBinding headerBinding, ProgressBarBinding footerBinding) {
        super(bindingComponent, root_, headerBinding, footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With a clean mask, pending work in either include still makes this return true.
        return this.footerView.hasPendingBindings() || this.headerView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh, and it is the only bit executeBindings reads.
            this.mDirtyFlags = 8L;
        }
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Local ids 0 and 1 map to bits 1 and 2. Other ids return false, as does any fieldId other
        // than 0.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 37 is accepted. The value is cast but not kept.
        if (37 != variableId) {
            return false;
        }
        // The layout does not read this variable
        BaseViewModel viewModel = (BaseViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The header text is set only on a full refresh, since nothing else sets bit 8. The footer
        // and header then run their own bindings.
        if ((flags & 8L) != 0L) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.headerView);
        }
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
    }
}
