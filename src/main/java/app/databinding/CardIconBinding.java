/*
 * Binds one guide item to a card row. bindItem() stores the item and raises a flag, and
 * executeBindings() later reads the item's title, icon, icon resource, small-icon flag and
 * selected state and writes them to the icon, the inner ConstraintLayout and the label. The
 * constructor takes the layout's four views by position, clears their tags and calls
 * invalidateAll(), so the first pass refreshes everything. mDirtyFlags is the state these methods
 * share: setters OR bits into it under the object lock, and executeBindings() swaps it to zero
 * under the same lock before touching any view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class CardIconBinding extends app.databinding.IconTextBinding  {

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. executeBindings() tests both together with
     * the mask 0x3.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CardIconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table. The casts below read slot 0 as the card root, 1 as the inner
        // layout, 2 as the icon and 3 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardIconBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each mapped view. setRootTag() then tags the root with this binding,
        // so the binding can be looked up from its root view.
        this.icon.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Even without this call, the initial -1 would still match every 0x3 check, but
        // invalidateAll() also schedules the first pass through requestRebind().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every check in executeBindings() uses 0x3, so this alone
                // refreshes every view.
                mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the same id that bindItem() passes to notifyPropertyChanged(). Any other id
        // returns false, which tells the caller that this layout has no such variable.
        switch(variableId) {
            case 13 :
                bindItem((app.model2.GuideItemItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void bindItem(app.model2.GuideItemItem ViewModel) {
        // The item is stored before the flag is raised, so a pass started by requestRebind() reads
        // the new item. A null item is accepted, and the next pass then writes the defaults.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelShowSmallIconViewINVISIBLEViewVISIBLE = 0;
        // The flags are copied and reset under the lock. A setter that runs during this pass
        // raises a fresh flag for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.GuideItemItem viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelShowSmallIcon = false;
        boolean viewModelIsSelected = false;
        int viewModelIcon = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedCardBg = null;
        int viewModelIconRes = 0;
        int viewModelIsSelectedLabelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, every read is skipped and the defaults stand. Example: title
                // null, small icon off (so the icon is VISIBLE), not selected (so the unselected
                // background and label colour are used), and icon and icon resource both 0.
                if (viewModel != null) {
                    // read viewModel.showSmallIcon
                    viewModelShowSmallIcon = viewModel.getShowSmallIcon();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowSmallIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsSelected) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // read viewModel.showSmallIcon ? View.INVISIBLE : View.VISIBLE
                viewModelShowSmallIconViewINVISIBLEViewVISIBLE = ((viewModelShowSmallIcon) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // selected and unselected card background
                viewModelIsSelectedCardBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), viewModelIsSelected ? 2131230959 : 2131230958);
                // selected and unselected label colour
                viewModelIsSelectedLabelColor = getColorFromResource(label, viewModelIsSelected ? 2131100810 : 2131099699);
        }
        // Every view write sits behind the same 0x3 mask, so one bindItem() or invalidateAll()
        // refreshes all six properties together. INVISIBLE, unlike GONE, keeps the icon's space in
        // the layout. The item's icon resource value is passed to the setTextFont adapter on the
        // label.
        if ((dirtyFlags & 0x3L) != 0) {
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setImageResourceId(this.icon, viewModelIcon);
            this.icon.setVisibility(viewModelShowSmallIconViewINVISIBLEViewVISIBLE);
            this.mboundView1.setBackground(viewModelIsSelectedCardBg);
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setTextFont(this.label, viewModelIconRes);
            TextViewBindingAdapter.setText(this.label, viewModelTitle);
            this.label.setTextColor(viewModelIsSelectedLabelColor);
        }
    }
}
