package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.model.FastingPlanState;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class ColorCardItemBinding extends CardSummaryBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Every bit is set until the constructor's final invalidateAll() call replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only slot 6 is listed by id. The constructor reads slots 0 through 6, so the size 7
        // passed to bindViews must stay one above the highest index.
        viewIdToIndex.put(2131363806, 6);
    }

    private static Object[] bindViews(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 7, null, viewIdToIndex);
    }

    /**
     * Takes and clears the flags under the lock, then updates the views outside it. Mask 3 covers
     * bit 1 (set in B) and bit 2 (set by invalidateAll()). For example, flags 2 give 2 & 3 = 2, so the views
     * are updated, while flags 4 give 0 and nothing happens.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FastingPlanState fastingPlanState = this.viewModel;
        int iconId = 0;
        int titleId = 0;
        int title = 0;
        int iconColor = 0;
        int backgroundColorResId = 0;
        long j2 = dirtyFlags & 3;
        // With a null viewModel every value stays 0 and is still applied. The text color and
        // background then become fully transparent.
        if (j2 != 0) {
            if (fastingPlanState != null) {
                iconId = fastingPlanState.iconRes;
                titleId = fastingPlanState.getTitleRes();
                title = fastingPlanState.unitRes;
                iconColor = fastingPlanState.textColor;
                backgroundColorResId = fastingPlanState.backgroundColor;
            }
        }
        if (j2 != 0) {
            ViewBindingAdaptersKt.setTextResource(this.titleText, titleId);
            // setTextColor and ColorDrawable both take a packed ARGB color, so textColor and
            // backgroundColor must hold color values rather than resource ids.
            this.valueText.setTextColor(iconColor);
            this.backgroundView.setBackground(new ColorDrawable(backgroundColorResId));
            ViewBindingAdaptersKt.setImageResource(this.iconView, iconId);
            ViewBindingAdaptersKt.setTextResource(this.unitText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int effectedSetId) {
        return false;
    }

    /**
     * Only id 15 is accepted. A non-FastingPlanState throws ClassCastException, and a null is
     * stored as is. Setting bit 1 makes the next executeBindings() update every view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            this.viewModel = (FastingPlanState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind(); return true;
        }
        return false;
    }

    public ColorCardItemBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, bindViews(component, root));
    }

    private ColorCardItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[6]);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        View view = (View) bindings[1];
        this.backgroundView = view;
        view.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Called last, so the flags become 2 only after backgroundView and iconView are assigned.
        invalidateAll();
    }
}
