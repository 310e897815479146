/*
 * Binds a screen of eight switch-card includes, a progress-bar include and a bottom text include
 * to a view model that holds a live list of items. The constructor maps fourteen view slots, hands
 * the includes to the base class and then attaches them as children. invalidateAll and setVariable
 * mark bits in dirtyFlags; executeBindings reads and clears those bits, observes the list as live
 * data and gives item n of the list to card n+1. Lifecycle owner, pending state and invalidation
 * are pushed down to every include, so the whole tree rebinds as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.OptionListViewModel;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

public final class PlanListBinding2 extends SettingsBinding5 {
    // The base class holds these includes under the names its screen uses.
    private final SwitchCardBinding firstSwitchCard = goalOption1;
    /**
     * Field initializers run after the super constructor returns, so these copies already hold the
     * includes passed to it by the time the constructor body below reads them.
     */
    private final SwitchCardBinding secondSwitchCard = goalOption2;
    private final SwitchCardBinding thirdSwitchCard = goalOption3;
    private final SwitchCardBinding fourthSwitchCard = goalOption4;
    private final SwitchCardBinding fifthSwitchCard = goalOption5;
    private final SwitchCardBinding sixthSwitchCard = goalOption6;
    private final SwitchCardBinding seventhSwitchCard = goalOption7;
    private final SwitchCardBinding eighthSwitchCard = goalOption8;
    private final BaseTextBinding baseTextBinding = bottomBar;
    private final ProgressBarBinding progressBarBinding = toolbar;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll replaces it with 4096.
     * Bits 1 to 1024 come from onFieldChange for local ids 0 to 10, bit 2048 comes from
     * setVariable and bit 4096 from invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // Fourteen slots: indexes 0 and 1 are the two constraint layouts, 2 to 11 are includes,
        // and 12 and 13 are plain views with ids.
        INCLUDES = new IncludedLayouts(14);
        IncludedLayouts includes = INCLUDES;
        // Slot 0 contains the includes stored at indexes 2 and 11. The next line gives slot 1
        // eight includes of a single layout at indexes 3 through 10.
        includes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 11}, new int[]{2131558770, 2131558769});
        includes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{2131558808, 2131558808, 2131558808, 2131558808, 2131558808, 2131558808, 2131558808, 2131558808});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These two view ids go to slots 12 and 13; slot 13 is passed to the base as a text view.
        VIEWS_WITH_IDS.put(2131364117, 12);
        VIEWS_WITH_IDS.put(2131363043, 13);
    }

    public PlanListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the fourteen slots, with each include
        // already turned into its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private PlanListBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Indexes here must match the includes table: 2 is the progress bar, 11 is the bottom
        // text, 3 to 10 are the switch cards and 13 is the text view.
        super(bindingComponent, root, (AppCompatTextView) objArr[13], (SwitchCardBinding) objArr[8], (SwitchCardBinding) objArr[9], (SwitchCardBinding) objArr[7], (SwitchCardBinding) objArr[4], (SwitchCardBinding) objArr[5], (SwitchCardBinding) objArr[10], (SwitchCardBinding) objArr[3], (SwitchCardBinding) objArr[6], (BaseTextBinding) objArr[11], (ProgressBarBinding) objArr[2]);
        // Attach each included binding to this parent
        ViewDataBinding sixthCard = this.sixthSwitchCard;
        if (sixthCard != null) {
            setContainedBinding(sixthCard);
        }
        ViewDataBinding seventhCard = this.seventhSwitchCard;
        if (seventhCard != null) {
            setContainedBinding(seventhCard);
        }
        ViewDataBinding fifthCard = this.fifthSwitchCard;
        if (fifthCard != null) {
            setContainedBinding(fifthCard);
        }
        ViewDataBinding secondCard = this.secondSwitchCard;
        if (secondCard != null) {
            setContainedBinding(secondCard);
        }
        ViewDataBinding thirdCard = this.thirdSwitchCard;
        if (thirdCard != null) {
            setContainedBinding(thirdCard);
        }
        ViewDataBinding eighthCard = this.eighthSwitchCard;
        if (eighthCard != null) {
            setContainedBinding(eighthCard);
        }
        ViewDataBinding firstCard = this.firstSwitchCard;
        if (firstCard != null) {
            setContainedBinding(firstCard);
        }
        ViewDataBinding fourthCard = this.fourthSwitchCard;
        if (fourthCard != null) {
            setContainedBinding(fourthCard);
        }
        ViewDataBinding baseText = this.baseTextBinding;
        if (baseText != null) {
            setContainedBinding(baseText);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        ViewDataBinding progressBar = this.progressBarBinding;
        if (progressBar != null) {
            setContainedBinding(progressBar);
        }
        setRootTag(root);
        // Sets bit 4096 and requests a rebind, so the first executeBindings fills every card and
        // the bottom text.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reports true when this binding has any dirty bit or any of its ten includes has pending
        // work. The lock is held only while its own flags are read.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.progressBarBinding.hasPendingBindings() && !this.firstSwitchCard.hasPendingBindings() && !this.secondSwitchCard.hasPendingBindings() && !this.thirdSwitchCard.hasPendingBindings() && !this.fourthSwitchCard.hasPendingBindings() && !this.fifthSwitchCard.hasPendingBindings() && !this.sixthSwitchCard.hasPendingBindings() && !this.seventhSwitchCard.hasPendingBindings() && !this.eighthSwitchCard.hasPendingBindings() && !this.baseTextBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Bit 4096 alone already passes both tests in
            // executeBindings, because 0x1c00 includes it.
            this.dirtyFlags = 4096;
        }
        // Each include is invalidated too, so a full rebind refreshes the cards and bars even when
        // their own data is unchanged.
        this.progressBarBinding.invalidateAll();
        this.firstSwitchCard.invalidateAll();
        this.secondSwitchCard.invalidateAll();
        this.thirdSwitchCard.invalidateAll();
        this.fourthSwitchCard.invalidateAll();
        this.fifthSwitchCard.invalidateAll();
        this.sixthSwitchCard.invalidateAll();
        this.seventhSwitchCard.invalidateAll();
        this.eighthSwitchCard.invalidateAll();
        this.baseTextBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded to each include so that their live data is observed under the same owner as
        // this binding's item list.
        super.setLifecycleOwner(owner);
        this.progressBarBinding.setLifecycleOwner(owner);
        this.firstSwitchCard.setLifecycleOwner(owner);
        this.secondSwitchCard.setLifecycleOwner(owner);
        this.thirdSwitchCard.setLifecycleOwner(owner);
        this.fourthSwitchCard.setLifecycleOwner(owner);
        this.fifthSwitchCard.setLifecycleOwner(owner);
        this.sixthSwitchCard.setLifecycleOwner(owner);
        this.seventhSwitchCard.setLifecycleOwner(owner);
        this.eighthSwitchCard.setLifecycleOwner(owner);
        this.baseTextBinding.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed include or live data marks its own dirty bit
        switch (localFieldId) {
            case 0:
                // Only field id 0 counts here. Any other id returns false and leaves the flags
                // unchanged, as does any local id outside 0 to 10.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Local id 10 is the item list registered in executeBindings. Its bit 1024 is
                    // one of the three bits that make executeBindings reread the list.
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted. A value of another type makes the cast throw
        // ClassCastException; null is stored, and every card then gets a null item on the next
        // bind.
        if (37 != variableId) {
            return false;
        }
        this.viewModel = (OptionListViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        // Setting bit 2048 and then requesting a rebind makes the next executeBindings reread the
        // list: 2048 & 0x1c00 = 2048, which is not zero.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        GuideItemItem guideItemItem;
        GuideItemItem guideItemItem2;
        GuideItemItem guideItemItem3;
        GuideItemItem guideItemItem4;
        GuideItemItem guideItemItem5;
        GuideItemItem guideItemItem6;
        GuideItemItem guideItemItem7;
        GuideItemItem guideItemItem8;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while binding is
            // in progress sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionListViewModel currentViewModel = this.viewModel;
        // 0x1c00 is 1024 + 2048 + 4096, meaning the list changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags2 & 0x1c00L) != 0) {
            MutableLiveData<List<GuideItemItem>> liveData = currentViewModel != null ? currentViewModel.items : null;
            // Registers local id 10 on the current list, replacing any earlier one. With a null
            // view model it registers null, so no list is observed.
            updateLiveDataRegistration(10, liveData);
            List<GuideItemItem> items = liveData != null ? liveData.getValue() : null;
            if (items != null) {
                // getFromList returns null for an index beyond the list, so with five items the
                // sixth to eighth cards get null.
                guideItemItem3 = (GuideItemItem) ViewDataBinding.getFromList(items, 3);
                guideItemItem2 = (GuideItemItem) ViewDataBinding.getFromList(items, 1);
                guideItemItem = (GuideItemItem) ViewDataBinding.getFromList(items, 5);
                guideItemItem7 = (GuideItemItem) ViewDataBinding.getFromList(items, 7);
                guideItemItem4 = (GuideItemItem) ViewDataBinding.getFromList(items, 2);
                guideItemItem5 = (GuideItemItem) ViewDataBinding.getFromList(items, 0);
                guideItemItem6 = (GuideItemItem) ViewDataBinding.getFromList(items, 4);
                guideItemItem8 = (GuideItemItem) ViewDataBinding.getFromList(items, 6);
            } else {
                // With no list, every card gets null.
                guideItemItem8 = null;
                guideItemItem6 = null;
                guideItemItem5 = null;
                guideItemItem4 = null;
                guideItemItem7 = null;
                guideItemItem = null;
                guideItemItem3 = null;
                guideItemItem2 = null;
            }
            if ((dirtyFlags2 & 0x1c00L) != 0) {
                // Item n of the list goes to card n+1: index 0 goes to the first card, index 5 to
                // the sixth and index 7 to the eighth.
                this.sixthSwitchCard.setViewModel(guideItemItem);
                this.seventhSwitchCard.setViewModel(guideItemItem8);
                this.fifthSwitchCard.setViewModel(guideItemItem6);
                this.secondSwitchCard.setViewModel(guideItemItem2);
                this.thirdSwitchCard.setViewModel(guideItemItem4);
                this.eighthSwitchCard.setViewModel(guideItemItem7);
                this.firstSwitchCard.setViewModel(guideItemItem5);
                this.fourthSwitchCard.setViewModel(guideItemItem3);
            }
        }
        // Only invalidateAll sets bit 4096 here, so the bottom text is set from its string
        // resource once per full invalidate and not when the list or view model changes.
        if ((dirtyFlags2 & 4096) != 0) {
            BaseTextBinding baseText = this.baseTextBinding;
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, baseText);
        }
        // The includes bind immediately in this pass, so the cards show the items just handed to
        // them.
        executeBindingsOn(this.progressBarBinding);
        executeBindingsOn(this.firstSwitchCard);
        executeBindingsOn(this.secondSwitchCard);
        executeBindingsOn(this.thirdSwitchCard);
        executeBindingsOn(this.fourthSwitchCard);
        executeBindingsOn(this.fifthSwitchCard);
        executeBindingsOn(this.sixthSwitchCard);
        executeBindingsOn(this.seventhSwitchCard);
        executeBindingsOn(this.eighthSwitchCard);
        executeBindingsOn(this.baseTextBinding);
    }
}
