/*
 * Binds a panel to a FastingOptionsViewModel: a title text, a status label, a loading include and
 * nine included option rows. The title, showControlActions and options LiveData, and each included
 * binding, report changes through onFieldChange. That sets one bit in mDirtyFlags, while
 * setVariable sets 0x4000 and invalidateAll sets 0x8000. executeBindings takes and clears those
 * bits, re-reads only the LiveData whose own bit or one of those two high bits is set, writes the
 * matching views, and then runs each included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to all eleven included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.FastingOptionsViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

/**
 * The view fields, summaryText and mViewModel used here are inherited from the base class, and the
 * aliases below give its included bindings the names this class works with.
 */
public final class ListPanelBinding extends app.databinding.ProgressSummaryBinding2  {
    // The base class holds these views under other names.
    private final ProgressBarBinding loading = toolbar;
    /**
     * optionRowN is given element N of viewModel.options in executeBindings, so these aliases
     * decide which list position each included row shows.
     */
    private final ProfileBinding2 optionRow0 = statDuration;
    private final ProfileBinding2 optionRow1 = statWater;
    private final ProfileBinding2 optionRow2 = statCalories;
    private final ProfileBinding2 optionRow3 = statGoal;
    private final ProfileBinding2 optionRow4 = statSleep;
    private final ProfileBinding2 optionRow5 = statEnd;
    private final ProfileBinding2 optionRow6 = statStart;
    private final ProfileBinding2 optionRow7 = statSteps;
    /**
     * optionRow8 is also the only row whose root visibility follows viewModel.showControlActions.
     */
    private final ProfileBinding2 optionRow8 = statStreak;
    private final BaseTextBinding statusLabel = titleText;


    /**
     * Tells mapBindings, for each container slot, which binding indexes hold included layouts and
     * which layout each one inflates, so it can create the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot: the scroll container at 14
     * and the sticky bottom at 15.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 is the total number of slots, 0 through 15, and must match the count passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root container at slot 0 holds the progress_bar include at slot 3 and the base_text
        // include at slot 13; indexes and layouts pair by position in the two arrays.
        sIncludes.setIncludes(0, 
            new String[] {StringDecoder.decode("","")
                        ,StringDecoder.decode("","")},
            new int[] {3, 13},
            new int[] {R.layout.progress_bar, R.layout.base_text});
        // The inner container at slot 1 holds nine profile_block includes at slots 4 through 12,
        // which become the nine option rows through the base fields.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")
                        ,StringDecoder.decode("","")},
            new int[] {4, 5, 6, 7, 8, 9,
                   10, 11, 12},
            new int[] {R.layout.profile_block, R.layout.profile_block, R.layout.profile_block, R.layout.profile_block,
                   R.layout.profile_block, R.layout.profile_block, R.layout.profile_block,
                   R.layout.profile_block, R.layout.profile_block});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 14);
        sViewsWithIds.put(R.id.sticky_bottom, 15);
    }


    /**
     * mapBindings walks the inflated root once and fills a 16-entry array with views and child
     * bindings, and the private constructor then hands those entries to the base class.
     */
    public ListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot layout declared in the static block, so a view of the wrong
     * type at any index throws ClassCastException here.
     */
    private ListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.ProfileBinding2) bindings[10]
            , (app.databinding.ProfileBinding2) bindings[9]
            , (app.databinding.ProfileBinding2) bindings[4]
            , (app.databinding.ProfileBinding2) bindings[7]
            , (app.databinding.ProfileBinding2) bindings[12]
            , (app.databinding.ProfileBinding2) bindings[5]
            , (app.databinding.ProfileBinding2) bindings[6]
            , (app.databinding.ProfileBinding2) bindings[8]
            , (app.databinding.ProfileBinding2) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (app.databinding.BaseTextBinding) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (app.databinding.ProgressBarBinding) bindings[3]
            );
        // Registering each included binding as contained ties it to this binding, so its rebinding
        // happens as part of this binding's passes.
        setContainedBinding(this.optionRow6);
        setContainedBinding(this.optionRow5);
        setContainedBinding(this.optionRow0);
        setContainedBinding(this.optionRow3);
        setContainedBinding(this.optionRow8);
        setContainedBinding(this.optionRow1);
        setContainedBinding(this.optionRow2);
        setContainedBinding(this.optionRow4);
        setContainedBinding(this.optionRow7);
        // Views found through their tags during mapping have those tags cleared, because the
        // references are now held in fields.
        this.summaryText.setTag(null);
        setContainedBinding(this.statusLabel);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.loading);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. If the view model is still null at
        // that point, summaryText gets null text, every row gets a null element and optionRow8 is
        // hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated too, so its own next pass also redraws everything.
        loading.invalidateAll();
        optionRow0.invalidateAll();
        optionRow1.invalidateAll();
        optionRow2.invalidateAll();
        optionRow3.invalidateAll();
        optionRow4.invalidateAll();
        optionRow5.invalidateAll();
        optionRow6.invalidateAll();
        optionRow7.invalidateAll();
        optionRow8.invalidateAll();
        statusLabel.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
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
        if (optionRow0.hasPendingBindings()) {
            return true;
        }
        if (optionRow1.hasPendingBindings()) {
            return true;
        }
        if (optionRow2.hasPendingBindings()) {
            return true;
        }
        if (optionRow3.hasPendingBindings()) {
            return true;
        }
        if (optionRow4.hasPendingBindings()) {
            return true;
        }
        if (optionRow5.hasPendingBindings()) {
            return true;
        }
        if (optionRow6.hasPendingBindings()) {
            return true;
        }
        if (optionRow7.hasPendingBindings()) {
            return true;
        }
        if (optionRow8.hasPendingBindings()) {
            return true;
        }
        if (statusLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            this.mViewModel = (app.fasting.viewmodel3.FastingOptionsViewModel) variable;
            synchronized(this) {
                // 0x4000 matches all three LiveData masks in executeBindings, so a new view model
                // causes title, showControlActions and options to be re-read and their observers
                // to be moved to the new instance's LiveData.
                mDirtyFlags |= 0x4000L;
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
                return onChangeTitleViewModelOption(((app.databinding.BaseTextBinding) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeCbtDurationViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 3 :
                return onChangeCbtViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 4 :
                return onChangeALoadingViewModel(((app.databinding.ProgressBarBinding) object), fieldId);
            case 5 :
                return onChangeCbtWaterViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 6 :
                return onChangeCbtKcalViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 7 :
                return onChangeCbtSleepViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 8 :
                return onChangeViewModelShowControlActions(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 9 :
                return onChangeFApViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 10 :
                return onChangeCbtStepsViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 11 :
                return onChangeFAmountViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
            case 12 :
                return onChangeViewModelOptions(((androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>>) object), fieldId);
            case 13 :
                return onChangeFStreakViewModelPlan(((app.databinding.ProfileBinding2) object), fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, and every handler below has the same shape with its own bit from the
     * flag mapping.
     */
    private boolean onChangeTitleViewModelOption(app.databinding.BaseTextBinding TitleViewModelOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title change sets 0x2, which passes the 0xd102 and 0xc002 tests in executeBindings but not
     * 0xc100 or 0xd000, so only summaryText is refreshed and the rows are left alone.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtDurationViewModelPlan(app.databinding.ProfileBinding2 CbtDurationViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtViewModelPlan(app.databinding.ProfileBinding2 CbtViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeALoadingViewModel(app.databinding.ProgressBarBinding ALoadingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtWaterViewModelPlan(app.databinding.ProfileBinding2 CbtWaterViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtKcalViewModelPlan(app.databinding.ProfileBinding2 CbtKcalViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtSleepViewModelPlan(app.databinding.ProfileBinding2 CbtSleepViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which through 0xc100 re-evaluates only optionRow8's visibility.
     */
    private boolean onChangeViewModelShowControlActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowControlActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFApViewModelPlan(app.databinding.ProfileBinding2 FApViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbtStepsViewModelPlan(app.databinding.ProfileBinding2 CbtStepsViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFAmountViewModelPlan(app.databinding.ProfileBinding2 FAmountViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which through 0xd000 re-reads the list and hands all nine rows their elements
     * again, even if only one element changed.
     */
    private boolean onChangeViewModelOptions(androidx.lifecycle.MutableLiveData<java.util.List<app.model2.GuideItemItem>> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFStreakViewModelPlan(app.databinding.ProfileBinding2 FStreakViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets a fresh bit and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the view model or a LiveData value is null:
        // null text, null rows, and a visibility that is always overwritten before use.
        List<GuideItemItem> viewModelOptions = null;
        FastingOptionsViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelShowControlActions = null;
        String viewModelTitle = null;
        MutableLiveData<String> viewModelTitle1 = null;
        MutableLiveData<List<GuideItemItem>> viewModelOptions1 = null;
        int showControlActionsVisibility = 0;
        GuideItemItem option0 = null;
        GuideItemItem option1 = null;
        GuideItemItem option2 = null;
        GuideItemItem option3 = null;
        GuideItemItem option4 = null;
        GuideItemItem option5 = null;
        GuideItemItem option6 = null;
        GuideItemItem option7 = null;
        GuideItemItem option8 = null;

        // 0xd102 is the union of the three group masks below, so a pass caused only by an included
        // binding's bit skips all LiveData reads.
        if ((dirtyFlags & 0xd102L) != 0) {



                // For example, after setVariable dirtyFlags is 0x4000, and 0x4000 & 0xc002 is
                // nonzero, so the title group runs.
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.title;
                        }
                        // Points slot 1 at the current title LiveData so its later changes arrive
                        // as onFieldChange case 1. With a null view model the argument is null and
                        // the slot observes nothing.
                        updateLiveDataRegistration(1, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            // read viewModel.title.getValue()
                            viewModelTitle = viewModelTitle1.getValue();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showControlActions
                            viewModelShowControlActions = viewModel.showControlActions;
                        }
                        // Slot 8 now follows the current showControlActions LiveData, so its
                        // changes come back as case 8 and set 0x100.
                        updateLiveDataRegistration(8, viewModelShowControlActions);


                        // read viewModel.showControlActions.getValue()
                        boolean viewModelShowControlActionsGetValue = ViewDataBinding.safeUnbox(viewModelShowControlActions != null ? viewModelShowControlActions.getValue() : null);
                        if((dirtyFlags & 0xc100L) != 0) {
                            if(viewModelShowControlActionsGetValue) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // true gives VISIBLE, while false or null gives GONE, which also removes
                        // the row from layout.
                        showControlActionsVisibility = viewModelShowControlActionsGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.options
                            viewModelOptions1 = viewModel.options;
                        }
                        // Slot 12 follows the current options LiveData, so replacing the list
                        // arrives as case 12.
                        updateLiveDataRegistration(12, viewModelOptions1);


                        if (viewModelOptions1 != null) {
                            // read viewModel.options.getValue()
                            viewModelOptions = viewModelOptions1.getValue();
                        }


                        // getFromList yields null for an index outside the list. A five-element
                        // list fills option0 to option4 and leaves option5 to option8 null, and a
                        // null list leaves all nine null.
                        if (viewModelOptions != null) {
                            // read viewModel.options.get(0)
                            option0 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 0);
                            // read viewModel.options.get(2)
                            option2 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 2);
                            // read viewModel.options.get(7)
                            option7 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 7);
                            // read viewModel.options.get(5)
                            option5 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 5);
                            // read viewModel.options.get(3)
                            option3 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 3);
                            // read viewModel.options.get(1)
                            option1 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 1);
                            // read viewModel.options.get(8)
                            option8 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 8);
                            // read viewModel.options.get(6)
                            option6 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 6);
                            // read viewModel.options.get(4)
                            option4 = (GuideItemItem) ViewDataBinding.getFromList(viewModelOptions, 4);
                        }
                }
        }
        // Every row is reassigned, even to null, so a shorter list clears rows that earlier showed
        // an element.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.optionRow6.setViewModel(option6);
            this.optionRow5.setViewModel(option5);
            this.optionRow0.setViewModel(option0);
            this.optionRow3.setViewModel(option3);
            this.optionRow8.setViewModel(option8);
            this.optionRow1.setViewModel(option1);
            this.optionRow2.setViewModel(option2);
            this.optionRow4.setViewModel(option4);
            this.optionRow7.setViewModel(option7);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Only the last option row's root visibility depends on showControlActions, and the
            // other rows keep whatever visibility they have.
            this.optionRow8.getRoot().setVisibility(showControlActionsVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // A null title, whether from a null view model or a null LiveData value, is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.summaryText, viewModelTitle);
        }
        // Only invalidateAll and the initial all-ones state carry 0x8000, so the status label text
        // is reapplied on full invalidation and not when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The root view, the status_set string resource and the status label binding are all
            // handed to setTextFromResource in one call.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), R.string.status_set, this.statusLabel);
        }
        // Included bindings run after the rows received their elements above, so each row binds
        // the element it was just given within this same pass.
        executeBindingsOn(loading);
        executeBindingsOn(optionRow0);
        executeBindingsOn(optionRow1);
        executeBindingsOn(optionRow2);
        executeBindingsOn(optionRow3);
        executeBindingsOn(optionRow4);
        executeBindingsOn(optionRow5);
        executeBindingsOn(optionRow6);
        executeBindingsOn(optionRow7);
        executeBindingsOn(optionRow8);
        executeBindingsOn(statusLabel);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        optionRow0.setLifecycleOwner(lifecycleOwner);
        optionRow1.setLifecycleOwner(lifecycleOwner);
        optionRow2.setLifecycleOwner(lifecycleOwner);
        optionRow3.setLifecycleOwner(lifecycleOwner);
        optionRow4.setLifecycleOwner(lifecycleOwner);
        optionRow5.setLifecycleOwner(lifecycleOwner);
        optionRow6.setLifecycleOwner(lifecycleOwner);
        optionRow7.setLifecycleOwner(lifecycleOwner);
        optionRow8.setLifecycleOwner(lifecycleOwner);
        statusLabel.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleViewModelOption
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): CbtDurationViewModelPlan
        flag 3 (0x8L): CbtViewModelPlan
        flag 4 (0x10L): ALoadingViewModel
        flag 5 (0x20L): CbtWaterViewModelPlan
        flag 6 (0x40L): CbtKcalViewModelPlan
        flag 7 (0x80L): CbtSleepViewModelPlan
        flag 8 (0x100L): viewModel.showControlActions
        flag 9 (0x200L): FApViewModelPlan
        flag 10 (0x400L): CbtStepsViewModelPlan
        flag 11 (0x800L): FAmountViewModelPlan
        flag 12 (0x1000L): viewModel.options
        flag 13 (0x2000L): FStreakViewModelPlan
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): viewModel.showControlActions is false
        flag 17 (0x20000L): viewModel.showControlActions is true
    flag mapping end*/
}
