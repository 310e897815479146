/*
 * Binds a picker dialog layout to a TitleViewModel. The view model's title, a Spannable held in
 * LiveData, is written into both contact1 and contact2, so the two views show the same text. The
 * constructor maps 20 views, one of them an included panel linked as a child binding, and
 * invalidateAll schedules the first bind. Dirty bits from setVariable, the title LiveData and
 * invalidateAll decide whether the text is rewritten; the panel is flushed on every pass.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fasting.viewmodel.TitleViewModel;
import app.text.StringDecoder;

public final class PickerDialogBinding extends TimePickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 1 from the included panel, 2 from the title LiveData, 4 from
     * setVariable and 8 from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // 20 is the bindings array length: 0 is the root ConstraintLayout, 1 and 2 the tagged text
        // views, 3 the included layout and 4 to 19 the views listed by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includes;
        includes.setIncludes(
                0,
                new String[]{StringDecoder.decode("", "")

                },
                new int[]{
                        3
                },
                new int[]{
                        2131558770
                }
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362395, 4);
        sViewsWithIds.put(2131363043, 5);
        sViewsWithIds.put(2131364457, 6);
        sViewsWithIds.put(2131364275, 7);
        sViewsWithIds.put(2131363605, 8);
        sViewsWithIds.put(2131364383, 9);
        sViewsWithIds.put(2131365324, 10);
        sViewsWithIds.put(2131365273, 11);
        sViewsWithIds.put(2131362387, 12);
        sViewsWithIds.put(2131363748, 13);
        sViewsWithIds.put(2131363744, 14);
        sViewsWithIds.put(2131363749, 15);
        sViewsWithIds.put(2131363018, 16);
        sViewsWithIds.put(2131363017, 17);
        sViewsWithIds.put(2131364274, 18);
        sViewsWithIds.put(2131361963, 19);
    }

    public PickerDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private PickerDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (AppCompatTextView) bindings[19],
                (ConstraintLayout) bindings[12],
                (View) bindings[17],
                (View) bindings[16],
                (AppCompatTextView) bindings[5],
                (LottieAnimationView) bindings[8],
                (NumberPickerView) bindings[14],
                (NumberPickerView) bindings[13],
                (NumberPickerView) bindings[15],
                (ProgressBarBinding) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (View) bindings[11],
                (View) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding panelBinding = this.includedPanel;
        if (panelBinding != null) {
            setContainedBinding(panelBinding);
        }
        // These views were found by their binding tags, which are cleared once they are mapped.
        this.contact1.setTag(null);
        this.contact2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Accepts only variable 37; bit 4 lies inside the 0xe mask, so a new view model rewrites
        // both texts on the next pass.
        if (37 == variableId) {
            this.viewModel = (TitleViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TitleViewModel titleViewModel = this.viewModel;
        // 0xe is 2 | 4 | 8: the title changed, the view model was replaced, or everything was
        // invalidated. Bit 1 alone only needs the panel flushed below.
        long textDirty = dirtyFlags & 0xeL;
        Spannable spannable = null;
        if (textDirty != 0L) {
            MutableLiveData<Spannable> title;
            if (titleViewModel != null) {
                title = titleViewModel.title;
            } else {
                title = null;
            }
            // Moves the observer on local field 1 to the current title LiveData, or drops it when
            // there is no view model.
            updateLiveDataRegistration(1, title);
            if (title != null) {
                spannable = title.getValue();
            }
        }
        // With no view model or no title value the spannable stays null and both texts are
        // cleared.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.contact1, spannable);
            TextViewBindingAdapter.setText(this.contact2, spannable);
        }
        // Runs the panel's own pending bindings on every pass so it stays in step with this one.
        executeBindingsOn(this.includedPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8, which lies inside the 0xe mask, then invalidates the
            // panel before one rebind is scheduled.
            mDirtyFlags = 8L;
        }
        this.includedPanel.invalidateAll();
        requestRebind();
    }

    // Marks the changed observed field (0: included panel, 1: title) as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the panel's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }
}
