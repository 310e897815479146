/*
 * Binds a stage-progress panel to a ProgressStageViewModel: four text views and a progress bar
 * follow six LiveData, with the timeProgress view taking both its text and its color from them,
 * and a loading include is carried along. executeBindings registers each LiveData under its own
 * local slot. Its changes come back through onFieldChange and set one bit in mDirtyFlags, while
 * setVariable sets 0x80 and invalidateAll sets 0x100. Each pass takes and clears those bits,
 * re-reads only the LiveData whose bit or one of the two high bits is set, writes the matching
 * views and then runs the loading include's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import app.fasting.viewmodel3.ProgressStageViewModel;
import app.text.StringDecoder;

/**
 * The view fields and mViewModel are inherited from the base class, and only the loading alias is
 * declared here.
 */
public final class PlayerControlsBinding extends app.databinding.SliderSettingsBinding  {
    // The base class holds these views under other names.
    private final ProgressBarBinding loading = progressBar;


    /**
     * The root container at slot 0 holds one included layout, progress_bar, at slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 to 24 to views that have ids but no binding expressions, such as the backward
     * and forward actions, the mark circles and their spaces.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 25 slots, 0 through 24, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("","")},
            new int[] {6},
            new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_backward, 7);
        sViewsWithIds.put(R.id.total_progress_live, 8);
        sViewsWithIds.put(R.id.slider_tracker, 9);
        sViewsWithIds.put(R.id.stage_text_end, 10);
        sViewsWithIds.put(R.id.stage_text_end_divider, 11);
        sViewsWithIds.put(R.id.mark_circle_1_space, 12);
        sViewsWithIds.put(R.id.mark_circle_1, 13);
        sViewsWithIds.put(R.id.mark_circle_2, 14);
        sViewsWithIds.put(R.id.mark_circle_2_space, 15);
        sViewsWithIds.put(R.id.mark_text_1_space, 16);
        sViewsWithIds.put(R.id.mark_text_1, 17);
        sViewsWithIds.put(R.id.slider_progress_live, 18);
        sViewsWithIds.put(R.id.action_forward, 19);
        sViewsWithIds.put(R.id.mark_text_2_space, 20);
        sViewsWithIds.put(R.id.mark_circle_3_space, 21);
        sViewsWithIds.put(R.id.mark_circle_3, 22);
        sViewsWithIds.put(R.id.mark_text_3_space, 23);
        sViewsWithIds.put(R.id.stage_text_start, 24);
    }


    /**
     * mapBindings walks the inflated root once, filling a 25-entry array with the views and the
     * included progress_bar binding.
     */
    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast follows the slot layout in the static block, and a view of the wrong type at any
     * index throws ClassCastException here.
     */
    private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.view.View) bindings[10]
            , (app.databinding.ProgressBarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views found through their tags during mapping have those tags cleared, because the
        // references are now held in fields.
        this.stageProgress.setTag(null);
        // Ties the included loading binding to this one so its rebinding happens within this
        // binding's passes.
        setContainedBinding(this.loading);
        this.timeLeftText.setTag(null);
        this.timeProgressText.setTag(null);
        this.actionLabel.setTag(null);
        this.minorText.setTag(null);
        // Stores this binding on the root view for later lookup. invalidateAll then schedules the
        // first pass, in which a null view model gives null texts, progress 0 and text color 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            this.mViewModel = (app.fasting.viewmodel3.ProgressStageViewModel) variable;
            synchronized(this) {
                // 0x80 is in every group mask, each being 0x180 plus one field bit, so a new view
                // model re-reads all six LiveData and moves each observer to the new instance.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeProgress(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeALoadingViewModel(((app.databinding.ProgressBarBinding) object), fieldId);
            case 2 :
                return onChangeViewModelTimeLeft(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelTextColor(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelProgress(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 5 :
                return onChangeViewModelActionText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewModelMinor(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeProgress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies outside 0x1fd, so a change reported only by the loading include reads no LiveData
     * and reaches only executeBindingsOn(loading).
     */
    private boolean onChangeALoadingViewModel(app.databinding.ProgressBarBinding ALoadingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which through 0x188 rewrites only timeProgressText's color and not its text.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which through 0x190 touches only the progress bar.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a change that arrives mid-pass set a
        // fresh bit for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.String viewModelMinorGetValue = null;
        java.lang.String viewModelTimeProgressGetValue = null;
        MutableLiveData<java.lang.String> viewModelMinor = null;
        int viewModelTextColorGetValue = 0;
        java.lang.String viewModelActionTextGetValue = null;
        ProgressStageViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeLeftGetValue = null;
        MutableLiveData<java.lang.String> viewModelActionText = null;
        MutableLiveData<java.lang.Integer> viewModelProgress = null;
        int progress = 0;
        MutableLiveData<java.lang.String> viewModelTimeProgress = null;
        MutableLiveData<java.lang.String> viewModelTimeLeft = null;

        // 0x1fd is the union of the six group masks and leaves out 0x2, the loading include's bit.
        if ((dirtyFlags & 0x1fdL) != 0) {



                // For example, a timeProgress update sets 0x1. 0x1 & 0x181 is nonzero while the
                // other five masks give zero, so only timeProgressText's text is refreshed.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeProgress
                            viewModelTimeProgress = viewModel.timeProgress;
                        }
                        // Slot 0 now observes the current timeProgress LiveData, so its changes
                        // return as onFieldChange case 0. With a null view model the argument is
                        // null and the slot observes nothing.
                        updateLiveDataRegistration(0, viewModelTimeProgress);


                        if (viewModelTimeProgress != null) {
                            // read viewModel.timeProgress.getValue()
                            viewModelTimeProgressGetValue = viewModelTimeProgress.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeLeft
                            viewModelTimeLeft = viewModel.timeLeft;
                        }
                        // Slot 2 follows timeLeft, and its changes return as case 2 and set 0x4.
                        updateLiveDataRegistration(2, viewModelTimeLeft);


                        if (viewModelTimeLeft != null) {
                            // read viewModel.timeLeft.getValue()
                            viewModelTimeLeftGetValue = viewModelTimeLeft.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.textColor;
                        }
                        // Slot 3 observes textColor. safeUnbox then turns a missing value into 0,
                        // which as a color int is fully transparent.
                        updateLiveDataRegistration(3, viewModelTextColor);


                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        // Slot 4 observes progress, and a null LiveData or null value unboxes to
                        // 0, which leaves the bar empty.
                        updateLiveDataRegistration(4, viewModelProgress);


                        // read viewModel.progress.getValue()
                        progress = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionText
                            viewModelActionText = viewModel.actionText;
                        }
                        // Slot 5 follows actionText, and its changes return as case 5 and set
                        // 0x20.
                        updateLiveDataRegistration(5, viewModelActionText);


                        if (viewModelActionText != null) {
                            // read viewModel.actionText.getValue()
                            viewModelActionTextGetValue = viewModelActionText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minor
                            viewModelMinor = viewModel.minor;
                        }
                        // Slot 6 follows minor, and its changes return as case 6 and set 0x40.
                        updateLiveDataRegistration(6, viewModelMinor);


                        if (viewModelMinor != null) {
                            // read viewModel.minor.getValue()
                            viewModelMinorGetValue = viewModelMinor.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ProgressBar progressBar = this.stageProgress;
            // Writing only when the value differs skips setProgress when the bar already shows
            // that value, for instance when a new view model carries the same progress.
            if (progress != progressBar.getProgress()) {
                progressBar.setProgress(progress);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.timeLeftText, viewModelTimeLeftGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.timeProgressText, viewModelTimeProgressGetValue);
        }
        // Color is applied under its own mask, separately from the text, so a color change leaves
        // the text untouched and a text change leaves the color untouched.
        if ((dirtyFlags & 0x188L) != 0) {

            this.timeProgressText.setTextColor(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.actionLabel, viewModelActionTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.minorText, viewModelMinorGetValue);
        }
        // The loading include runs its own pending work at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(loading);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeProgress
        flag 1 (0x2L): ALoadingViewModel
        flag 2 (0x4L): viewModel.timeLeft
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): viewModel.progress
        flag 5 (0x20L): viewModel.actionText
        flag 6 (0x40L): viewModel.minor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
