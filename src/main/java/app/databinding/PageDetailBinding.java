/*
 * Binds a detail page to a MultiSelectViewModel2 that is set through variable id 37; the page is
 * made of 21 included row bindings of type ProfileBinding2, a summary include and a footer
 * include. executeBindings reads the model's options LiveData, picks elements 0 to 20 out of the
 * list and gives one to each row, then runs every child binding in the same pass. One long of
 * dirty bits is shared by setVariable, onFieldChange, invalidateAll and executeBindings: bits 0 to
 * 23 mark local field changes, bit 24 a new view model and bit 25 a full invalidation. Writers set
 * bits under the instance lock and request a rebind, and executeBindings takes and clears the
 * whole set at once.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.facebook.CloudBridgeSettingsLoader;
import app.fasting.viewmodel3.MultiSelectViewModel2;
import app.model2.GuideItemItem;
import app.text.StringDecoder;

/**
 * Concrete binding for the detail layout; the row, summary and footer fields and stateModel are
 * inherited, since they are not declared here but used through this.
 */
public final class PageDetailBinding extends DetailScrollBinding {

    /**
     * Include table for the 29 binding slots, built once per class and handed to mapBindings so
     * that each include lands in its numbered slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view resource ids to slots 25 to 28, so mapBindings stores those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, changed under synchronized (this) by the setters. Bit 24 (16777216)
     * means stateModel was replaced, bit 25 (33554432) means everything must be redrawn, and bits
     * 0 to 23 mirror the onFieldChange ids.
     */
    public long mDirtyFlags;

    static {
        // 29 matches the slot count passed to mapBindings. Slots 0 and 1 are cast to
        // ConstraintLayout, slot 2 to ProgressBarBinding, slot 24 to BaseTextBinding, slots 3 to
        // 23 to ProfileBinding2 and slots 25 to 27 to plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The layout in slot 0 holds two includes, stored in slots 2 and 24, each with its own
        // layout resource id.
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 24}, new int[]{2131558770, 2131558769});
        // The layout in slot 1 holds 21 includes in slots 3 through 23, all inflated from one
        // layout resource id, which is why every one of them is cast to ProfileBinding2 in the
        // constructor.
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[]{2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot; the constructor passes slot 25 on as a
        // NestedScrollView and slots 26 and 27 as AppCompatTextView.
        sViewsWithIds.put(2131364116, 25);
        sViewsWithIds.put(2131363043, 26);
        sViewsWithIds.put(2131363042, 27);
        sViewsWithIds.put(2131364477, 28);
    }

    /**
     * mapBindings walks the inflated view tree once and returns a 29-element array indexed by the
     * slot numbers in sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public PageDetailBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array, links every child binding to this one, clears the tags on slots 0
     * and 1 and ends with invalidateAll, so the first executeBindings pushes values to every view.
     */
    private PageDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts are not in slot order: slot 3 comes first, then slots 12 to 21, then slot 4.
        // Java passes them by position, so the order must match the superclass constructor's
        // parameters; moving one hands the wrong include to a field.
        super(dataBindingComponent, view, (ProfileBinding2) bindings[3], (ProfileBinding2) bindings[12], (ProfileBinding2) bindings[13], (ProfileBinding2) bindings[14], (ProfileBinding2) bindings[15], (ProfileBinding2) bindings[16], (ProfileBinding2) bindings[17], (ProfileBinding2) bindings[18], (ProfileBinding2) bindings[19], (ProfileBinding2) bindings[20], (ProfileBinding2) bindings[21], (ProfileBinding2) bindings[4], (ProfileBinding2) bindings[22], (ProfileBinding2) bindings[23], (ProfileBinding2) bindings[5], (ProfileBinding2) bindings[6], (ProfileBinding2) bindings[7], (ProfileBinding2) bindings[8], (ProfileBinding2) bindings[9], (ProfileBinding2) bindings[10], (ProfileBinding2) bindings[11], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26], (BaseTextBinding) bindings[24], (NestedScrollView) bindings[25], (ProgressBarBinding) bindings[2]);
        // Sets every bit while the fields are wired; invalidateAll at the end of this constructor
        // overwrites it with bit 25 alone.
        this.mDirtyFlags = -1;
        // setContainedBinding attaches each include to this binding as its container. Each of the
        // 21 rows goes through the same null-checked step, and a null field is simply left
        // unattached.
        ProfileBinding2 includeSectionBinding = this.statRowOne;
        if (includeSectionBinding != null) {
            setContainedBinding(includeSectionBinding);
        }
        ProfileBinding2 includeSectionBinding2 = this.statRowTwo;
        if (includeSectionBinding2 != null) {
            setContainedBinding(includeSectionBinding2);
        }
        ProfileBinding2 includeSectionBinding3 = this.statRowThree;
        if (includeSectionBinding3 != null) {
            setContainedBinding(includeSectionBinding3);
        }
        ProfileBinding2 includeSectionBinding4 = this.statRowFour;
        if (includeSectionBinding4 != null) {
            setContainedBinding(includeSectionBinding4);
        }
        ProfileBinding2 includeSectionBinding5 = this.statRowFive;
        if (includeSectionBinding5 != null) {
            setContainedBinding(includeSectionBinding5);
        }
        ProfileBinding2 includeSectionBinding6 = this.statRowSix;
        if (includeSectionBinding6 != null) {
            setContainedBinding(includeSectionBinding6);
        }
        ProfileBinding2 includeSectionBinding7 = this.statRowSeven;
        if (includeSectionBinding7 != null) {
            setContainedBinding(includeSectionBinding7);
        }
        ProfileBinding2 includeSectionBinding8 = this.statRowEight;
        if (includeSectionBinding8 != null) {
            setContainedBinding(includeSectionBinding8);
        }
        ProfileBinding2 includeSectionBinding9 = this.statRowNine;
        if (includeSectionBinding9 != null) {
            setContainedBinding(includeSectionBinding9);
        }
        ProfileBinding2 includeSectionBinding10 = this.statRowTen;
        if (includeSectionBinding10 != null) {
            setContainedBinding(includeSectionBinding10);
        }
        ProfileBinding2 includeSectionBinding11 = this.statRowEleven;
        if (includeSectionBinding11 != null) {
            setContainedBinding(includeSectionBinding11);
        }
        ProfileBinding2 includeSectionBinding12 = this.statRowTwelve;
        if (includeSectionBinding12 != null) {
            setContainedBinding(includeSectionBinding12);
        }
        ProfileBinding2 includeSectionBinding13 = this.statRowThirteen;
        if (includeSectionBinding13 != null) {
            setContainedBinding(includeSectionBinding13);
        }
        ProfileBinding2 includeSectionBinding14 = this.statRowFourteen;
        if (includeSectionBinding14 != null) {
            setContainedBinding(includeSectionBinding14);
        }
        ProfileBinding2 includeSectionBinding15 = this.statRowFifteen;
        if (includeSectionBinding15 != null) {
            setContainedBinding(includeSectionBinding15);
        }
        ProfileBinding2 includeSectionBinding16 = this.statRowSixteen;
        if (includeSectionBinding16 != null) {
            setContainedBinding(includeSectionBinding16);
        }
        ProfileBinding2 includeSectionBinding17 = this.statRowSeventeen;
        if (includeSectionBinding17 != null) {
            setContainedBinding(includeSectionBinding17);
        }
        ProfileBinding2 includeSectionBinding18 = this.statRowEighteen;
        if (includeSectionBinding18 != null) {
            setContainedBinding(includeSectionBinding18);
        }
        ProfileBinding2 includeSectionBinding19 = this.statRowNineteen;
        if (includeSectionBinding19 != null) {
            setContainedBinding(includeSectionBinding19);
        }
        ProfileBinding2 includeSectionBinding20 = this.statRowTwenty;
        if (includeSectionBinding20 != null) {
            setContainedBinding(includeSectionBinding20);
        }
        ProfileBinding2 includeSectionBinding21 = this.statRowTwentyOne;
        if (includeSectionBinding21 != null) {
            setContainedBinding(includeSectionBinding21);
        }
        // The summary include is attached the same way; its text is set in executeBindings only on
        // a pass that carries bit 25.
        BaseTextBinding baseTextBinding = this.includedSummary;
        if (baseTextBinding != null) {
            setContainedBinding(baseTextBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The footer include, taken from slot 2, is attached with the same null check.
        ProgressBarBinding progressBarBinding = this.includedFooter;
        if (progressBarBinding != null) {
            setContainedBinding(progressBarBinding);
        }
        // setRootTag ties this binding to the root view, so the library can later find the binding
        // from that view.
        setRootTag(view);
        // Sets bit 25 and requests a rebind, so the first pass after construction fills the
        // summary and reads the options list.
        invalidateAll();
    }

    /**
     * Accepts only variable id 37, stored as stateModel. Any other id returns false, which tells
     * the caller that this layout does not declare that variable.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (37 != i) {
            return false;
        }
        // The model is stored before the bit is raised, so the pass that the rebind triggers reads
        // the new model. Storing null is allowed and makes every row receive null on the next
        // pass.
        this.stateModel = (MultiSelectViewModel2) obj;
        // Bit 24 (16777216) is part of the 50333696 mask in executeBindings, so replacing the
        // model re-reads options and re-registers the LiveData observer.
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        // notifyPropertyChanged(37) informs this binding's listeners that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    /**
     * Copies and clears the dirty bits under the lock and reads the options list when bit 11, 24
     * or 25 is set. It gives each row its element, sets the summary on a full invalidation, then
     * runs every child's bindings.
     */
    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags in one synchronized step means that a change arriving while
        // this pass runs sets a fresh bit and leads to another pass, instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // stateModel is read once, outside the lock; a model set during this pass raises bit 24
        // and is picked up on the next pass.
        MultiSelectViewModel2 multiSelectViewModel2 = this.stateModel;
        // All 21 items start as null, so when the list is missing or short, the rows without an
        // element are bound to null instead of keeping their old value.
        GuideItemItem item0 = null;
        GuideItemItem item1 = null;
        GuideItemItem item2 = null;
        GuideItemItem item3 = null;
        GuideItemItem item4 = null;
        GuideItemItem item5 = null;
        GuideItemItem item6 = null;
        GuideItemItem item7 = null;
        GuideItemItem item8 = null;
        GuideItemItem item9 = null;
        GuideItemItem item10 = null;
        GuideItemItem item11 = null;
        GuideItemItem item12 = null;
        GuideItemItem item13 = null;
        GuideItemItem item14 = null;
        GuideItemItem item15 = null;
        GuideItemItem item16 = null;
        GuideItemItem item17 = null;
        GuideItemItem item18 = null;
        GuideItemItem item19 = null;
        GuideItemItem item20 = null;
        // 50333696 is 33554432 + 16777216 + 2048, which is bit 25 (invalidateAll), bit 24 (new
        // stateModel) and bit 11 (onFieldChange for local field 11, the options LiveData). Any one
        // of the three re-reads the list.
        if ((j & 50333696) != 0) {
            MutableLiveData<List<GuideItemItem>> mutableLiveData;
            List<GuideItemItem> list;
            // With no view model the LiveData reference stays null and every item remains null.
            if (multiSelectViewModel2 != null) {
                mutableLiveData = multiSelectViewModel2.options;
            } else {
                mutableLiveData = null;
            }
            // Registers this binding as an observer of options under local field id 11, so a new
            // value arrives as onFieldChange(11, ...) and sets bit 2048. Passing null drops the
            // earlier registration for that id.
            updateLiveDataRegistration(11, mutableLiveData);
            // getValue() may be null before the LiveData is first set, which leaves all rows bound
            // to null.
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            } else {
                list = null;
            }
            if (list != null) {
                // getFromList returns null for an index past the end of the list. A list of 5
                // elements fills item0 through item4 and leaves item5 through item20 null, and
                // elements past index 20 are never read.
                item18 = (GuideItemItem) ViewDataBinding.getFromList(list, 18);
                item20 = (GuideItemItem) ViewDataBinding.getFromList(list, 20);
                item2 = (GuideItemItem) ViewDataBinding.getFromList(list, 2);
                item14 = (GuideItemItem) ViewDataBinding.getFromList(list, 14);
                item10 = (GuideItemItem) ViewDataBinding.getFromList(list, 10);
                item9 = (GuideItemItem) ViewDataBinding.getFromList(list, 9);
                item5 = (GuideItemItem) ViewDataBinding.getFromList(list, 5);
                item19 = (GuideItemItem) ViewDataBinding.getFromList(list, 19);
                item15 = (GuideItemItem) ViewDataBinding.getFromList(list, 15);
                item11 = (GuideItemItem) ViewDataBinding.getFromList(list, 11);
                item6 = (GuideItemItem) ViewDataBinding.getFromList(list, 6);
                item16 = (GuideItemItem) ViewDataBinding.getFromList(list, 16);
                item0 = (GuideItemItem) ViewDataBinding.getFromList(list, 0);
                item12 = (GuideItemItem) ViewDataBinding.getFromList(list, 12);
                item7 = (GuideItemItem) ViewDataBinding.getFromList(list, 7);
                item3 = (GuideItemItem) ViewDataBinding.getFromList(list, 3);
                item17 = (GuideItemItem) ViewDataBinding.getFromList(list, 17);
                item1 = (GuideItemItem) ViewDataBinding.getFromList(list, 1);
                item13 = (GuideItemItem) ViewDataBinding.getFromList(list, 13);
                item8 = (GuideItemItem) ViewDataBinding.getFromList(list, 8);
                item4 = (GuideItemItem) ViewDataBinding.getFromList(list, 4);
            }
        }
        // The same mask guards the push, so a pass caused only by other bits leaves each row's
        // current view model in place.
        if ((j & 50333696) != 0) {
            // Rows are not fed in list order. statRowOne takes element 0, statRowTwelve element 1,
            // statRowFifteen to statRowTwentyOne elements 2 to 8, statRowTwo to statRowEleven
            // elements 9 to 18, and statRowThirteen and statRowFourteen elements 19 and 20. With
            // the 5-element list above, only statRowOne, statRowTwelve, statRowFifteen,
            // statRowSixteen and statRowSeventeen get an item.
            this.statRowOne.setViewModel(item0);
            this.statRowTwo.setViewModel(item9);
            this.statRowThree.setViewModel(item10);
            this.statRowFour.setViewModel(item11);
            this.statRowFive.setViewModel(item12);
            this.statRowSix.setViewModel(item13);
            this.statRowSeven.setViewModel(item14);
            this.statRowEight.setViewModel(item15);
            this.statRowNine.setViewModel(item16);
            this.statRowTen.setViewModel(item17);
            this.statRowEleven.setViewModel(item18);
            this.statRowTwelve.setViewModel(item1);
            this.statRowThirteen.setViewModel(item19);
            this.statRowFourteen.setViewModel(item20);
            this.statRowFifteen.setViewModel(item2);
            this.statRowSixteen.setViewModel(item3);
            this.statRowSeventeen.setViewModel(item4);
            this.statRowEighteen.setViewModel(item5);
            this.statRowNineteen.setViewModel(item6);
            this.statRowTwenty.setViewModel(item7);
            this.statRowTwentyOne.setViewModel(item8);
        }
        // Only bit 25 is tested here, so the summary is set on passes after invalidateAll,
        // including the one from the constructor, and not when the model or the options list
        // changes.
        if ((j & 33554432) != 0) {
            // Passes the root view, a fixed resource id and the summary include to
            // CloudBridgeSettingsLoader.setTextFromResource; nothing here depends on the view
            // model.
            CloudBridgeSettingsLoader.setTextFromResource(getRoot(), 2131887529, this.includedSummary);
        }
        // Child bindings run inside this pass, after their view models were set above, so each row
        // renders the item it was just given. The call order (footer, then rows by element index,
        // then summary) is repeated in hasPendingBindings, setLifecycleOwner and invalidateAll.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.statRowOne);
        executeBindingsOn(this.statRowTwelve);
        executeBindingsOn(this.statRowFifteen);
        executeBindingsOn(this.statRowSixteen);
        executeBindingsOn(this.statRowSeventeen);
        executeBindingsOn(this.statRowEighteen);
        executeBindingsOn(this.statRowNineteen);
        executeBindingsOn(this.statRowTwenty);
        executeBindingsOn(this.statRowTwentyOne);
        executeBindingsOn(this.statRowTwo);
        executeBindingsOn(this.statRowThree);
        executeBindingsOn(this.statRowFour);
        executeBindingsOn(this.statRowFive);
        executeBindingsOn(this.statRowSix);
        executeBindingsOn(this.statRowSeven);
        executeBindingsOn(this.statRowEight);
        executeBindingsOn(this.statRowNine);
        executeBindingsOn(this.statRowTen);
        executeBindingsOn(this.statRowEleven);
        executeBindingsOn(this.statRowThirteen);
        executeBindingsOn(this.statRowFourteen);
        executeBindingsOn(this.includedSummary);
    }

    /**
     * Returns true if this binding has any dirty bit or any child has pending work. Its own flags
     * are checked first under the lock, then the children are polled in the same order as in
     * executeBindings, stopping at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFooter.hasPendingBindings() || this.statRowOne.hasPendingBindings() || this.statRowTwelve.hasPendingBindings() || this.statRowFifteen.hasPendingBindings() || this.statRowSixteen.hasPendingBindings() || this.statRowSeventeen.hasPendingBindings() || this.statRowEighteen.hasPendingBindings() || this.statRowNineteen.hasPendingBindings() || this.statRowTwenty.hasPendingBindings() || this.statRowTwentyOne.hasPendingBindings() || this.statRowTwo.hasPendingBindings() || this.statRowThree.hasPendingBindings() || this.statRowFour.hasPendingBindings() || this.statRowFive.hasPendingBindings() || this.statRowSix.hasPendingBindings() || this.statRowSeven.hasPendingBindings() || this.statRowEight.hasPendingBindings() || this.statRowNine.hasPendingBindings() || this.statRowTen.hasPendingBindings() || this.statRowEleven.hasPendingBindings() || this.statRowThirteen.hasPendingBindings() || this.statRowFourteen.hasPendingBindings() || this.includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local id i from 0 to 23 sets bit 1 << i, so id 11 sets 2048, which falls in the 50333696
     * mask and makes the next pass re-read options. Returning true lets the library request a
     * rebind; false does not.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        switch (i) {
            case 0:
                // Only a change reported with property id 0 marks the bit; any other property id
                // returns false and leaves the flags unchanged.
                if (i1 != 0) {
                    return false;
                }
                // The bit is set under the same lock that executeBindings uses to read and clear
                // the flags, so it cannot be lost between the copy and the reset.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            // Field 11 is the id under which executeBindings registers the options LiveData; 2048
            // is the bit of the 50333696 mask that such a change hits.
            case 11:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case 21:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case 22:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            case 23:
                if (i1 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            // Ids above 23, and negative ids, have no bit here and return false, so no rebind
            // follows.
            default:
                return false;
        }
    }

    /**
     * Sets the lifecycle owner on this binding, then forwards it to the footer, all 21 rows and
     * the summary, so that LiveData the children observe follows the same lifecycle as the options
     * LiveData observed here.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super comes first, so the owner is recorded for this binding's own LiveData registration
        // before the children receive it.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.statRowOne.setLifecycleOwner(lifecycleOwner);
        this.statRowTwelve.setLifecycleOwner(lifecycleOwner);
        this.statRowFifteen.setLifecycleOwner(lifecycleOwner);
        this.statRowSixteen.setLifecycleOwner(lifecycleOwner);
        this.statRowSeventeen.setLifecycleOwner(lifecycleOwner);
        this.statRowEighteen.setLifecycleOwner(lifecycleOwner);
        this.statRowNineteen.setLifecycleOwner(lifecycleOwner);
        this.statRowTwenty.setLifecycleOwner(lifecycleOwner);
        this.statRowTwentyOne.setLifecycleOwner(lifecycleOwner);
        this.statRowTwo.setLifecycleOwner(lifecycleOwner);
        this.statRowThree.setLifecycleOwner(lifecycleOwner);
        this.statRowFour.setLifecycleOwner(lifecycleOwner);
        this.statRowFive.setLifecycleOwner(lifecycleOwner);
        this.statRowSix.setLifecycleOwner(lifecycleOwner);
        this.statRowSeven.setLifecycleOwner(lifecycleOwner);
        this.statRowEight.setLifecycleOwner(lifecycleOwner);
        this.statRowNine.setLifecycleOwner(lifecycleOwner);
        this.statRowTen.setLifecycleOwner(lifecycleOwner);
        this.statRowEleven.setLifecycleOwner(lifecycleOwner);
        this.statRowThirteen.setLifecycleOwner(lifecycleOwner);
        this.statRowFourteen.setLifecycleOwner(lifecycleOwner);
        this.includedSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Resets the flags to exactly bit 25 with an assignment, which drops any other pending bit.
     * Bit 25 is part of both masks that executeBindings tests, so the rows and the summary are
     * still refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 33554432;
        }
        // Children are invalidated before requestRebind, so the single pass that follows finds
        // pending work in each of them when executeBindingsOn runs.
        this.includedFooter.invalidateAll();
        this.statRowOne.invalidateAll();
        this.statRowTwelve.invalidateAll();
        this.statRowFifteen.invalidateAll();
        this.statRowSixteen.invalidateAll();
        this.statRowSeventeen.invalidateAll();
        this.statRowEighteen.invalidateAll();
        this.statRowNineteen.invalidateAll();
        this.statRowTwenty.invalidateAll();
        this.statRowTwentyOne.invalidateAll();
        this.statRowTwo.invalidateAll();
        this.statRowThree.invalidateAll();
        this.statRowFour.invalidateAll();
        this.statRowFive.invalidateAll();
        this.statRowSix.invalidateAll();
        this.statRowSeven.invalidateAll();
        this.statRowEight.invalidateAll();
        this.statRowNine.invalidateAll();
        this.statRowTen.invalidateAll();
        this.statRowEleven.invalidateAll();
        this.statRowThirteen.invalidateAll();
        this.statRowFourteen.invalidateAll();
        this.includedSummary.invalidateAll();
        // requestRebind schedules the pass; when called from the constructor, this is the first
        // executeBindings the page gets.
        requestRebind();
    }
}
