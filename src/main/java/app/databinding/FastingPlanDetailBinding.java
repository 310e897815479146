/*
 * Concrete binding that shows a CardState's goal and steps texts in two TextViews of a fasting
 * plan layout. A caller builds it from a root view: mapBindings collects the views, then the
 * constructor clears their tags and calls invalidateAll. Later, setVariable stores a new
 * CardState. Either step sets a bit in mDirtyFlags and asks for a rebind, and executeBindings then
 * clears the flags and copies both texts into the views. Reading, setting and clearing mDirtyFlags
 * all happen under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.minepage.model.CardState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import valtaria.weightloss.fastingtracker.yazio.R;
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView;

public final class FastingPlanDetailBinding extends FastingPlanProgressBinding2 {
    // The base class holds these under other names.
    private final ConstraintLayout planLayout = contentLayout;
    private final TextView titleText = titleView;
    private final TextView subtitleText = subtitleView;


    public FastingPlanDetailBinding(DataBindingComponent component, View view) {
        // mapBindings fills a seven-slot array with the layout's views; sViewsWithIds gives the
        // slots of the views it finds by id.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private FastingPlanDetailBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slot 1 becomes the subtitleText argument, slot 2 the titleText argument and slot 0 the
        // root ConstraintLayout; slots 4 and 6 are not kept.
        this(component, view, (TextView) mapped[1], (TextView) mapped[2], (FastingPlanProgressCircleView) mapped[3], (ConstraintLayout) mapped[0], (LinearLayout) mapped[5]);
        // Set to all ones here, then overwritten with 2 by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Clears the tags these views carried in the layout.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.planLayout.setTag(null);
        // Stores this binding as a keyed tag on the root view, so it can be looked up from that
        // view.
        view.setTag(2131362562, this);
        // Marks the binding dirty and schedules the first executeBindings, so the texts are filled
        // even if setVariable is never called.
        this.invalidateAll();
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; zero means
     * nothing waits to be bound.
     */
    public long mDirtyFlags;

    /**
     * Maps layout view ids to slots in the array mapBindings returns; it is filled once in the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.footer_title, 5);
        sViewsWithIds.put(R.id.footer_subtitle, 6);
    }

    public FastingPlanDetailBinding(DataBindingComponent component, View view, TextView subtitleText, TextView titleText, FastingPlanProgressCircleView progressCircle, ConstraintLayout container, LinearLayout footerLayout) {
        super(component, view, subtitleText, titleText, progressCircle, container, footerLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {

            // Stored before the lock; the flag set just after makes the next executeBindings read
            // this value.
            viewModel = (CardState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property observers that variable 15 changed; requestRebind then schedules
            // executeBindings.
            notifyPropertyChanged(15);

            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        CardState viewModel = this.viewModel;

        // The 0x3 mask covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so
        // this block runs. A null view model leaves both strings null, which clears the two texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getStepsText();
                    viewModelTitle = viewModel.getGoalText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // subtitleText receives the goal text, and titleText receives the steps text.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0x2 rather than OR-ing it in; executeBindings tests both
            // bits with one mask, so a pending 0x1 still leads to the same rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
