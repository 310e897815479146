/*
 * Shows five texts from the SelectFastingItem held in a FastingTimerViewModel's planData LiveData.
 * onFieldChange, setViewModel and invalidateAll set bits 1, 2 and 4 of mDirtyFlags.
 * executeBindings clears those bits, re-registers an observer on planData under local id 0 and
 * writes all five views from the current item. The private constructor keeps slots 1 to 5 in its
 * own fields and hands slots 6 to 12 to the superclass.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel3.FastingTimerViewModel;
import app.model2.SelectFastingItem;

public final class TitleTextBinding2 extends ItemDetailBinding2 {
    /**
     * Zero until the constructor's invalidateAll sets bit 4.
     */
    public long mDirtyFlags;
    /**
     * Lists slots 6 to 14 by layout id. Slots 0 to 5 are absent, so mapBindings fills them from
     * binding tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(2131362451, 6);
        VIEWS.put(2131362755, 7);
        VIEWS.put(2131364573, 8);
        VIEWS.put(2131364576, 9);
        VIEWS.put(2131362784, 10);
        VIEWS.put(2131362786, 11);
        VIEWS.put(2131362001, 12);
        VIEWS.put(2131362003, 13);
        VIEWS.put(2131364478, 14);
    }

    // The bound text views, which carry no id.
    private TextView title;
    private TextView subtitle;
    private TextView valueText;
    private TextView label;
    private TextView unitText;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS));
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 6 to 12 to the superclass, in order.
        this(bindingComponent, root, (TextView) bindings[6], (ConstraintLayout) bindings[7], (View) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each of slots 1 to 5 is cast, kept in a field for executeBindings, and has its binding
        // tag cleared.
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.label = (TextView) bindings[4];
        this.label.setTag(null);
        this.unitText = (TextView) bindings[5];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TitleTextBinding2(DataBindingComponent executableType, View root, TextView textView,
            ConstraintLayout layout, View view, TextView textView2, TextView textView3,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(executableType, root, textView, layout, view, textView2, textView3, appCompatTextView,
                appCompatTextView2);
    }

    @Override
    public final boolean setVariable(int variableID, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (37 == variableID) {
            this.setViewModel((FastingTimerViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(FastingTimerViewModel ViewModel) {
        // Bit 2 forces the next pass to rebind even when planData itself did not change.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FastingTimerViewModel viewModel = this.viewModel;
        // 7 is 1|2|4: a planData change, a new view model or a full invalidation. Any one of them
        // rereads the item and rewrites all five views.
        long changed = dirtyFlags & 7L;
        String breakTime = null;
        String startFastingTime = null;
        SpannableString eatingWindowDes = null;
        String fatBurningTime = null;
        String fastingHours = null;
        if (changed != 0L) {
            MutableLiveData<SelectFastingItem> liveData = null;
            if (null != viewModel) {
                liveData = viewModel.planData;
            }

            // Registering under local id 0 routes planData changes to onFieldChange. A null here
            // removes the observer left from a previous view model.
            this.updateLiveDataRegistration(0, liveData);
            SelectFastingItem selectFastingItem = null;
            if (null != liveData) {
                selectFastingItem = liveData.getValue();
            }

            // With no view model, no LiveData or no value, all five texts stay null and the views
            // are cleared.
            if (null != selectFastingItem) {
                startFastingTime = selectFastingItem.getStartFastingTime();
                eatingWindowDes = selectFastingItem.getEatingWindowDes();
                fatBurningTime = selectFastingItem.getFatBurningTime();
                fastingHours = selectFastingItem.getFastingHours();
                breakTime = selectFastingItem.getBreakTime();
            }
        }

        if (changed != 0L) {
            // eatingWindowDes is a SpannableString and is passed on as a CharSequence, so its
            // spans reach label.
            TextViewBindingAdapter.setText(this.title, breakTime);
            TextViewBindingAdapter.setText(this.subtitle, fatBurningTime);
            TextViewBindingAdapter.setText(this.valueText, startFastingTime);
            TextViewBindingAdapter.setText(this.label, eatingWindowDes);
            TextViewBindingAdapter.setText(this.unitText, fastingHours);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next pass rewrites every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Only local id 0, the planData registration, with field id 0 sets bit 1 and returns true.
        // Everything else returns false.
        if (localFieldID != 0) {
            return false;
        }

        if (fieldID != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
