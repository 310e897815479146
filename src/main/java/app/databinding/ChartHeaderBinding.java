/*
 * Binds a header layout that embeds two included sub-bindings to a FastingTipViewModel, pushing
 * the model's title and description LiveData into two text views. Changes arrive through
 * setVariable (the view model), onFieldChange (the two LiveData values and the two included
 * bindings) and invalidateAll, and each of these sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The included bindings share this binding's lifecycle owner, are invalidated
 * with it and are executed at the end of each pass.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingTipViewModel;
import app.text.StringDecoder;

public final class ChartHeaderBinding extends ListRowBinding {

    /**
     * Describes the included layouts: root slot 0 includes two layouts, placed into view slots 3
     * and 4, which the private constructor hands to the super class as the contained bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 5 through 11 of the mapped view array, so mapBindings can
     * place views that have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 and 8 for changes in the included bindings, 2 for the title
     * LiveData, 4 for the description LiveData, 16 for a new view model and 32 for a full rebind;
     * read and written under synchronized(this).
     */
    public long dirtyFlags;

    public ChartHeaderBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once into a 12-slot array, using sIncludes and
        // sViewsWithIds to decide each view's slot.
        this(viewDataBindingComponent, view, ViewDataBinding.mapBindings(viewDataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and the mapped views are shared with the super constructor.
    private ChartHeaderBinding(androidx.databinding.DataBindingComponent viewDataBindingComponent, View view, Object[] views) {
        super(viewDataBindingComponent, view,
            (BaseTextBinding) views[4],
            (AppCompatImageView) views[7],
            (LinearLayout) views[5],
            (ProgressBarBinding) views[3],
            (AppCompatTextView) views[2],
            (AppCompatTextView) views[1],
            (View) views[8]
        );
        // All bits are set while construction runs; invalidateAll at the end replaces this with
        // the full-rebind bit 32.
        this.dirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) views[6];
        Space space11 = (Space) views[11];
        android.widget.Space rightAppBarSpace = (android.widget.Space) views[10];
        android.widget.Space rightAppBarSpace2 = (android.widget.Space) views[9];

        // Registering each included binding as contained routes its changes back to this binding;
        // the null check skips an include that was not mapped.
        ViewDataBinding viewDataBinding = this.includeLeft;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // The tags the layout left on the root and on the two bound text views are cleared;
        // setRootTag then tags the root with this binding.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[0];
        constraintLayout2.setTag(null);

        ViewDataBinding viewDataBinding2 = this.includeRight;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bindings are asked afterwards outside
        // it, so pending work in either of them also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeRight.hasPendingBindings()) {
            return true;
        }
        if (this.includeLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough, because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        this.includeRight.invalidateAll();
        this.includeLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only variable id 37 is accepted; it stores the view model, marks bit 16 and schedules a
        // rebind, while any other id returns false so the caller knows the variable is not part of
        // this layout.
        if (37 == variableId) {
            this.viewModel = (FastingTipViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // The index is the observer slot: 0 and 3 hold the included bindings, 1 and 2 the title
        // and description LiveData registered in executeBindings. Only fieldId 0, the whole-object
        // change, sets a bit; other field ids return false and cause no rebind.
        switch (index) {
            case 0: {
                BaseTextBinding baseTextBinding = (BaseTextBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                ProgressBarBinding progressBarBinding = (ProgressBarBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String titleValue = null;
        long flags;
        Spannable descriptionValue = null;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FastingTipViewModel fastingTipViewModel = this.viewModel;
        // 0x36 is bits 2, 4, 16 and 32, the changes that call for re-reading the view model's
        // LiveData. Example: a new title value sets only bit 2; 2 & 0x32 is nonzero so the title
        // is read, while 2 & 0x34 is zero so the description is neither read nor written.
        long flag = 0x36L & flags;
        if (flag != 0L) {
            if ((flags & 0x32L) != 0L) {
                MutableLiveData<String> mutableLiveData;
                if (fastingTipViewModel != null) {
                    mutableLiveData = fastingTipViewModel.title;
                } else {
                    mutableLiveData = null;
                }
                // Re-points observer slot 1 at the current title LiveData, or drops it when there
                // is no view model, so later title changes arrive as onFieldChange index 1.
                updateLiveDataRegistration(1, mutableLiveData);
                if (mutableLiveData != null) {
                    titleValue = mutableLiveData.getValue();
                }
            }
            if ((flags & 0x34L) != 0L) {
                MutableLiveData<Spannable> mutableLiveData2;
                if (fastingTipViewModel != null) {
                    mutableLiveData2 = fastingTipViewModel.description;
                } else {
                    mutableLiveData2 = null;
                }
                // Same for slot 2 and the description LiveData; with no view model the description
                // stays null.
                updateLiveDataRegistration(2, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    descriptionValue = mutableLiveData2.getValue();
                }
            }
        }
        // Bit 32 is set only by invalidateAll, so this resource text is applied to the left
        // include once per full rebind.
        if ((0x20L & flags) != 0L) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887713, this.includeLeft);
        }
        // The description Spannable goes to titleText and the title String to subtitleText, each
        // under the same mask that read it; a null view model or empty LiveData passes null.
        if ((flags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, descriptionValue);
        }
        if ((flags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
        // The included bindings run last, after this binding's own views, on each pass whether or
        // not any of its bits were set.
        executeBindingsOn(this.includeRight);
        executeBindingsOn(this.includeLeft);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner to both includes lets the LiveData they observe follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.includeRight.setLifecycleOwner(owner);
        this.includeLeft.setLifecycleOwner(owner);
    }

    static {
        // Twelve slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4}, new int[]{2131558770, 2131558769});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364589, 5);
        sViewsWithIds.put(2131362455, 6);
        sViewsWithIds.put(2131363412, 7);
        sViewsWithIds.put(2131365354, 8);
        sViewsWithIds.put(2131364530, 9);
        sViewsWithIds.put(2131364529, 10);
        sViewsWithIds.put(2131364497, 11);
    }
}
