/*
 * Concrete binding for a list item, extending RecyclerBinding4, with a FrameLayout root, four text
 * views and a BindableRecyclerView. A CardState set through setVariable under id 15 marks the
 * binding dirty and requests a rebind. executeBindings then snapshots and clears the flags, reads
 * the day, range and average texts, the label resource, the items and the highlighted flag from
 * the state, and pushes them into the views. It chooses the root's height and background by
 * whether the item is highlighted.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minepage.model.CardState;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public final class RecyclerItemBinding2 extends RecyclerBinding4 {

    @NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags;

    public RecyclerItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped with no includes and no id table; slot 0 is the root frame and
        // slots 1 to 5 go to the base views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Views are mapped once and then handed to the base binding.
    private RecyclerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView)bindings[3],
                (TextView)bindings[4],
                (BindableRecyclerView)bindings[5],
                (TextView)bindings[1],
                (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout)bindings[0];
        // Each mapped view's tag is cleared here, and setRootTag then tags the root so the binding
        // can be found from it.
        this.rootFrame.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.list.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 15 is the binding variable id of the card state
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller can try another binding; id 15 stores the
        // state.
        if (15 != variableId) return false;
        viewModel = (CardState)variable;
        synchronized (this) {
            // Bit value 1 marks the state dirty; executeBindings tests it together with bit value
            // 2 from invalidateAll.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CardState viewModel;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // flags for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        Object viewData = null;
        String firstStr = null;
        float rxPadding = 0.0F;
        Drawable dividerColor = null;
        String thirdStr = null;
        String fourthStr = null;
        boolean rxHighlighted = false;
        int rxColorRes = 0;
        // Mask 3 covers bit value 1 (state set) and bit value 2 (invalidateAll), so either one
        // causes a full reread.
        if ((dirtyFlags & 3L) != 0) {
            // With a null state the locals keep their defaults: null texts and items, label
            // resource 0, and not highlighted.
            if (viewModel != null) {
                viewData = viewModel.getItems();
                firstStr = viewModel.getDayText();
                rxHighlighted = viewModel.highlighted;
                rxColorRes = viewModel.getLabelRes();
                thirdStr = viewModel.getRangeText();
                fourthStr = viewModel.getAverageText();
            }
            if ((dirtyFlags & 3L) != 0) dirtyFlags |= (rxHighlighted) ? 40L : 20L;
            // For example, a highlighted state picks the first dimension and the first drawable,
            // otherwise the second pair; both are loaded through the root frame.
            rxPadding = rootFrame.getResources().getDimension(rxHighlighted ? 2131165735 : 2131165720);
            dividerColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(rxHighlighted ? rootFrame.getContext() : rootFrame.getContext(), rxHighlighted ? 2131232328 : 2131232322);
        }
        if ((dirtyFlags & 3L) != 0) {
            this.rootFrame.setBackground(dividerColor);
            // The chosen dimension is applied as the root frame's height through an app binding
            // adapter.
            valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt.setViewHeight(this.rootFrame, rxPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstStr);
            // The int overload of setText loads rxColorRes as a string resource.
            this.secondText.setText(rxColorRes);
            this.list.setViewData(viewData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, fourthStr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 sends the next executeBindings down the full rebind path.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
}
