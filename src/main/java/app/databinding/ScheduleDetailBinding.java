/*
 * Binds a screen made of a header, a chart block and eight option rows, each an included child
 * binding, to a ProtocolSelectionViewModel. executeBindings reads the model's optionsLiveData
 * list, hands items 0 to 7 to the eight rows, then runs every child's pending bindings in the same
 * pass. onFieldChange raises bits 1 to 1024 of mDirtyFlags for the eleven observed fields, setting
 * the view model raises bit 2048 and invalidateAll raises bit 4096. Invalidation, pending checks
 * and lifecycle owner changes are passed on to all ten children, which keeps the parent and its
 * includes in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.ProtocolSelectionViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class ScheduleDetailBinding extends SummaryBinding5 {
    // The base class holds these views under other names.
    private final ProgressBarBinding header = progressBar;


    /**
     * Records which slots in the bindings array hold included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's call to invalidateAll replaces this -1 with 4096, so the first pass is a
     * full one.
     */
    public long mDirtyFlags = -1L;

    static {

        // Sets fifteen slots in total. Includes inside the view in slot 0 go to slots 2 and 11,
        // and those inside slot 1 go to slots 3 to 10, all eight of which inflate the same layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""),
                       StringDecoder.decode("", "")},
                new int[]{2, 11},
                new int[]{2131558770, 2131558769});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", ""),
                       StringDecoder.decode("", "")},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{2131558809,
                       2131558809,
                       2131558809,
                       2131558809,
                       2131558809,
                       2131558809,
                       2131558809,
                       2131558809});
        // Untagged views located by id land in slots 12 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364116, 12);
        sViewsWithIds.put(2131363043, 13);
        sViewsWithIds.put(2131364477, 14);
    }

    public ScheduleDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ScheduleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 10 become the eight row bindings, slot 13 a text view, slot 11 the chart
        // binding and slot 2 the header binding.
        super(bindingComponent, root, (IconRowBinding) bindings[3], (IconRowBinding) bindings[4], (IconRowBinding) bindings[5], (IconRowBinding) bindings[6], (IconRowBinding) bindings[7], (IconRowBinding) bindings[8], (IconRowBinding) bindings[9], (IconRowBinding) bindings[10], (AppCompatTextView) bindings[13], (BaseTextBinding) bindings[11], (ProgressBarBinding) bindings[2]);
        // Views without a binding field are only type-checked.
        NestedScrollView scrollView = (NestedScrollView) bindings[12];
        Space space = (Space) bindings[14];
        // Each included binding is registered as contained, so its own rebind requests are routed
        // through this parent. Any include that is null is skipped.
        ViewDataBinding firstStatBinding = firstStat;
        if (firstStatBinding != null) {
            setContainedBinding(firstStatBinding);
        }
        ViewDataBinding secondStatBinding = secondStat;
        if (secondStatBinding != null) {
            setContainedBinding(secondStatBinding);
        }
        ViewDataBinding thirdStatBinding = thirdStat;
        if (thirdStatBinding != null) {
            setContainedBinding(thirdStatBinding);
        }
        ViewDataBinding fourthStatBinding = fourthStat;
        if (fourthStatBinding != null) {
            setContainedBinding(fourthStatBinding);
        }
        ViewDataBinding fifthStatBinding = fifthStat;
        if (fifthStatBinding != null) {
            setContainedBinding(fifthStatBinding);
        }
        ViewDataBinding sixthStatBinding = sixthStat;
        if (sixthStatBinding != null) {
            setContainedBinding(sixthStatBinding);
        }
        ViewDataBinding seventhStatBinding = seventhStat;
        if (seventhStatBinding != null) {
            setContainedBinding(seventhStatBinding);
        }
        ViewDataBinding eighthStatBinding = eighthStat;
        if (eighthStatBinding != null) {
            setContainedBinding(eighthStatBinding);
        }
        ViewDataBinding chartBinding = chart;
        if (chartBinding != null) {
            setContainedBinding(chartBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The header is registered last, through the alias field that was set before this
        // constructor body ran.
        ViewDataBinding headerBinding = header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        setRootTag(root);
        // Because invalidateAll also invalidates every child, the first pass writes the whole
        // screen.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock. The children are then asked one by one
            // outside it, and the first pending child ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (firstStat.hasPendingBindings()) {
            return true;
        }
        if (secondStat.hasPendingBindings()) {
            return true;
        }
        if (thirdStat.hasPendingBindings()) {
            return true;
        }
        if (fourthStat.hasPendingBindings()) {
            return true;
        }
        if (fifthStat.hasPendingBindings()) {
            return true;
        }
        if (sixthStat.hasPendingBindings()) {
            return true;
        }
        if (seventhStat.hasPendingBindings()) {
            return true;
        }
        if (eighthStat.hasPendingBindings()) {
            return true;
        }
        if (chart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here. 4096 lies inside the 7168 mask, so the next pass
            // still reloads the list and applies the text resource, which covers every bit
            // executeBindings tests.
            mDirtyFlags = 4096L;
        }
        header.invalidateAll();
        firstStat.invalidateAll();
        secondStat.invalidateAll();
        thirdStat.invalidateAll();
        fourthStat.invalidateAll();
        fifthStat.invalidateAll();
        sixthStat.invalidateAll();
        seventhStat.invalidateAll();
        eighthStat.invalidateAll();
        chart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int mode) {
        // Field ids 0 to 9 are child bindings and id 10 is the options LiveData. Each id raises
        // bit 1 shifted left by the id, so id 10 raises 1024. Only mode 0 counts as a change and
        // returns true; other modes and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                BaseTextBinding binding = (BaseTextBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ProgressBarBinding binding = (ProgressBarBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                IconRowBinding binding = (IconRowBinding) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData binding = (MutableLiveData) observable;
                if (mode == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean var = false;
        // Id 37 stores the view model and raises bit 2048. A value of another type fails the cast
        // with ClassCastException, and other ids return false without storing anything.
        if (37 == variableId) {
            viewModel = (ProtocolSelectionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            notifyPropertyChanged(37);
            requestRebind();
            var = true;
        }
        return var;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so LiveData observed inside them follows the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        firstStat.setLifecycleOwner(lifecycleOwner);
        secondStat.setLifecycleOwner(lifecycleOwner);
        thirdStat.setLifecycleOwner(lifecycleOwner);
        fourthStat.setLifecycleOwner(lifecycleOwner);
        fifthStat.setLifecycleOwner(lifecycleOwner);
        sixthStat.setLifecycleOwner(lifecycleOwner);
        seventhStat.setLifecycleOwner(lifecycleOwner);
        eighthStat.setLifecycleOwner(lifecycleOwner);
        chart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MutableLiveData<List<GuideItemItem>> optionsLiveData = null;
        GuideItemItem firstViewModel = null;
        GuideItemItem secondViewModel = null;
        GuideItemItem thirdViewModel = null;
        GuideItemItem fourthViewModel = null;
        GuideItemItem fifthViewModel = null;
        GuideItemItem sixthViewModel = null;
        GuideItemItem seventhViewModel = null;
        GuideItemItem eighthViewModel = null;

        ProtocolSelectionViewModel viewModel = this.viewModel;
        // 7168 is 1024 + 2048 + 4096, so the list is reread when the LiveData changes, when a new
        // view model is set, or when everything is invalidated. Bits raised only by the children
        // skip this block.
        long bitRestrain = dirtyFlags & 7168L;
        if (bitRestrain != 0L) {

            if (viewModel != null) {
                optionsLiveData = viewModel.optionsLiveData;
            }

            // Observes whatever LiveData the current model exposes, under field id 10, and drops
            // the earlier one when the model changes. With a null model nothing is observed, and
            // updates reach onFieldChange only while a LifecycleOwner is set.
            updateLiveDataRegistration(10, optionsLiveData);

            List<GuideItemItem> viewModels = optionsLiveData != null ? optionsLiveData.getValue() : null;
            // getFromList returns null for indexes past the end. A list of three items fills the
            // first three rows and passes null to the other five, and items past index 7 are never
            // shown.
            if (viewModels != null) {
                firstViewModel = getFromList(viewModels, 0);
                secondViewModel = getFromList(viewModels, 1);
                thirdViewModel = getFromList(viewModels, 2);
                fourthViewModel = getFromList(viewModels, 3);
                fifthViewModel = getFromList(viewModels, 4);
                sixthViewModel = getFromList(viewModels, 5);
                seventhViewModel = getFromList(viewModels, 6);
                eighthViewModel = getFromList(viewModels, 7);
            }
        }

        // Rows receive their items before the child passes below, so the new items are written in
        // this same pass.
        if (bitRestrain != 0L) {
            firstStat.setItem(firstViewModel);
            secondStat.setItem(secondViewModel);
            thirdStat.setItem(thirdViewModel);
            fourthStat.setItem(fourthViewModel);
            fifthStat.setItem(fifthViewModel);
            sixthStat.setItem(sixthViewModel);
            seventhStat.setItem(seventhViewModel);
            eighthStat.setItem(eighthViewModel);
        }

        // Only invalidateAll sets bit 4096, so this call runs on the first pass and after each
        // full invalidation, never on list or model changes alone.
        if ((dirtyFlags & 4096L) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, chart);
        }

        // Each child now runs its own pending bindings, including changes it flagged for itself
        // without touching this parent's bits.
        executeBindingsOn(header);
        executeBindingsOn(firstStat);
        executeBindingsOn(secondStat);
        executeBindingsOn(thirdStat);
        executeBindingsOn(fourthStat);
        executeBindingsOn(fifthStat);
        executeBindingsOn(sixthStat);
        executeBindingsOn(seventhStat);
        executeBindingsOn(eighthStat);
        executeBindingsOn(chart);
    }
}
