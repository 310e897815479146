/*
 * Maps 33 slots by tag, hands slots 1 to 32 to PageLayoutBinding, and binds just one text: the
 * title, which follows the view model's titleText LiveData. dirtyFlags has three bits, and any of
 * them triggers that single text update. Bit 1 is set when the LiveData reported a change, bit 2
 * when a new view model was set, and bit 4 after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel3.WeightProgressViewModel;

/**
 * The second personal-plan page (page_guide_personal_plan2, GuidePersonalPlanActivity2), which the sources hold only
 * as the abstract PageLayoutBinding: its views by their tags in the order of that class's fields, and the page's
 * title from the view model's titleText, the one of its texts the page names a view for.
 */
public final class PageLayoutBindingImpl extends PageLayoutBinding {

    public long dirtyFlags = -1;

    public PageLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes and no id lookups, so every mapped view must carry a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, null));
    }

    private PageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatImageView) objects[1], (AppCompatTextView) objects[2], (TextView) objects[3],
                (ConstraintLayout) objects[4], (ConstraintLayout) objects[5], (ConstraintLayout) objects[6], (ConstraintLayout) objects[7],
                (TextView) objects[8], (LottieAnimationView) objects[9], (Space) objects[10],
                (AppCompatTextView) objects[11], (AppCompatTextView) objects[12], (AppCompatTextView) objects[13], (AppCompatTextView) objects[14],
                (AppCompatTextView) objects[15], (AppCompatTextView) objects[16], (AppCompatTextView) objects[17], (AppCompatTextView) objects[18],
                (AppCompatTextView) objects[19], (AppCompatTextView) objects[20], (AppCompatTextView) objects[21], (AppCompatTextView) objects[22],
                (AppCompatTextView) objects[23], (AppCompatTextView) objects[24], (AppCompatTextView) objects[25], (AppCompatTextView) objects[26],
                (AppCompatTextView) objects[27], (AppCompatTextView) objects[28],
                (View) objects[29], (View) objects[30], (View) objects[31], (View) objects[32]);
        ((LinearLayout) objects[0]).setTag(null);
        // Slot 0 was cleared just above, so the loop starts at 1 and covers the rest, up to slot
        // 32.
        for (int i = 1; i < objects.length; i++) {
            ((View) objects[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 37 is taken; a new view model replaces the old one and sets bit 2.
        if (37 != variableId) {
            return false;
        }
        this.mViewModel = (WeightProgressViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeightProgressViewModel viewModel = this.mViewModel;
        // Example: setVariable gives flags 2, and 2 & 7 is nonzero, so the LiveData is registered
        // and its current value shown; a null view model yields null LiveData and a null title.
        if ((flags & 7) != 0) {
            MutableLiveData<String> titleText = viewModel != null ? viewModel.getTitleText() : null;
            // Registers titleText as local field 0 and drops any LiveData registered there before,
            // so later changes come back through onFieldChange.
            updateLiveDataRegistration(0, titleText);
            TextViewBindingAdapter.setText(this.title, titleText != null ? titleText.getValue() : null);
        }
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change from local field 0 with field id 0 is handled; returning true makes the
        // base class schedule a rebind, which rereads the title.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
