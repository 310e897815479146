/*
 * Binds one plan-item card to a GuideGenePlanItem. setViewModel stores the item and raises bit 1,
 * and invalidateAll raises bit 2. Whenever either bit is set, executeBindings copies the item's
 * icon, background and text values into the image and text views. The constructor passes ten
 * binding slots to the base class and clears the tags used to find them. Flags are read and
 * written under the object's lock, while the view writes happen outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideGenePlanItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class FastingCardBinding3 extends MealCardBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's call to invalidateAll overwrites this with 2, so a new card always has one
     * full pass pending.
     */
    public long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363424, 6);
        sViewsWithIds.put(2131362557, 7);
        sViewsWithIds.put(2131363426, 8);
        sViewsWithIds.put(2131364326, 9);
    }

    public FastingCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FastingCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 become the base class's views. Slot 0 is the root layout and slot 9 is a
        // spacer found through sViewsWithIds.
        super(bindingComponent, root, (CardView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (ImageView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Views without a binding field are only type-checked.
        Space space = (Space) bindings[9];
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int mode) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean var = false;
        // Only id 13 is handled. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((GuideGenePlanItem) variable);
            var = true;
        }
        return var;
    }

    @Override
    public final void setViewModel(GuideGenePlanItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Announces the change under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setViewModel arriving during the
            // view writes raises a bit that schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String stringVal = null;
        String stringVal_0 = null;
        String stringVal_1 = null;
        int intVal = 0;
        int intVal_0 = 0;

        GuideGenePlanItem viewModel = this.viewModel;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, flags
        // of 2 after construction give 2 & 3 = 2, so the views are written even before any item is
        // set.
        long bitRestrain = dirtyFlags & 3L;
        if (bitRestrain != 0L) {

            // With a null item the three strings stay null and both image values stay 0, and those
            // defaults are still written to the views below.
            if (viewModel != null) {
                stringVal = viewModel.getDes();
                stringVal_0 = viewModel.getTypeName();
                intVal = viewModel.getIcon();
                intVal_0 = viewModel.getTypeSelectedBg();
                stringVal_1 = viewModel.getTypeName();
            }
        }

        if (bitRestrain != 0L) {

            ViewBindingAdaptersKt.setImageResource(this.iconImage, intVal);
            // The arrow view gets the item's selected-type background, not its icon.
            ViewBindingAdaptersKt.setImageResource(this.arrowImage, intVal_0);
            TextViewBindingAdapter.setText(this.titleText, stringVal);
            // Subtitle and value text both receive getTypeName, so they always show the same
            // string.
            TextViewBindingAdapter.setText(this.subtitleText, stringVal_0);
            TextViewBindingAdapter.setText(this.valueText, stringVal_1);
        }
    }
}
