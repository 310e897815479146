/*
 * Binds a header of icon, title, item list and a Group to one DayViewModel. setVariable stores the
 * model and marks it dirty, and executeBindings then reads the title, icon resource and display
 * items from it. The Group is shown only when the model has no items. No fields are observed, so
 * only a new model or invalidateAll triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DataItem;
import app.model.DayViewModel;

public final class ImageListBinding2 extends ListHeaderBinding {
    /**
     * Taken from slot 3 and kept here rather than passed to the superclass. Its visibility is the
     * only value this class derives itself.
     */
    @NonNull
    public final Group group;
    /**
     * Bit 1 means a new listData, bit 2 a full rebind. It starts with every bit set until the
     * constructor's invalidateAll assigns 2.
     */
    public long dirtyFlags = -1;

    public ImageListBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots with no includes and no id map, so every view is found by its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ImageListBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The superclass gets slots 1, 2 and 4 (image, text, recycler). Slot 0 is the root and
        // slot 3 the Group.
        super(bindingComponent, view, ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[2]), ((BindableRecyclerView) bindings[4]));
        
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        BindableRecyclerView bindableRecyclerView = (BindableRecyclerView) bindings[4];
        appCompatImageView.setTag(null);
        appCompatTextView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        Group group = (Group) bindings[3];
        this.group = group;
        group.setTag(null);
        bindableRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable 25 belongs to this layout. It sets bit 1, and any other id returns false.
        if (25 == i) {
            this.listData = (DayViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(25);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayViewModel dayViewModel = this.listData;
        // Mask 3 is a new model or a full rebind. Both cases recompute every value below.
        long j2 = j & 3;
        String str = null;
        int iconRes = 0;
        ArrayList<DataItem> list;
        int groupVisibility;
        if (j2 != 0) {
            boolean hasItems;
            // A null model leaves iconRes 0, title null and list null, and it counts as having no
            // items.
            if (dayViewModel != null) {
                // Mode 0 counts the three section lists, any other mode only the single list.
                if (dayViewModel.mode == 0) {
                    ArrayList<DataItem> second = dayViewModel.secondItems;
                    int count = second != null ? second.size() : 0;
                    ArrayList<DataItem> third = dayViewModel.thirdItems;
                    count += third != null ? third.size() : 0;
                    ArrayList<DataItem> first = dayViewModel.firstItems;
                    hasItems = count + (first != null ? first.size() : 0) > 0;
                } else {
                    ArrayList<DataItem> items = dayViewModel.items;
                    hasItems = (items != null ? items.size() : 0) > 0;
                }
                str = dayViewModel.title;
                // The recycler receives displayItems() rather than any of the raw lists.
                list = dayViewModel.displayItems();
                iconRes = dayViewModel.iconRes;
            } else {
                list = null;
                hasItems = false;
            }
            if (j2 != 0) {
                j |= hasItems ? 8 : 4;
            }
            // Example: mode 0 with firstItems of size 2, secondItems null and thirdItems empty
            // gives 0 + 0 + 2 = 2 items, so the Group is GONE (8). With 0 items it is VISIBLE (0).
            groupVisibility = hasItems ? 8 : 0;
        } else {
            list = null;
            groupVisibility = 0;
        }
        // All four views are updated together from the same snapshot of the model.
        if ((j & 3) != 0) {
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.titleText, str);
            this.group.setVisibility(groupVisibility);
            this.recyclerView.setViewData(list);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone passes the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
