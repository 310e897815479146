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

public final class PageDetailBinding extends DetailScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{2, 24}, new int[]{2131558770, 2131558769});
        sIncludes.setIncludes(1, new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[]{2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814, 2131558814});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364116, 25);
        sViewsWithIds.put(2131363043, 26);
        sViewsWithIds.put(2131363042, 27);
        sViewsWithIds.put(2131364477, 28);
    }

    public PageDetailBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private PageDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (IncludeSectionBinding) bindings[3], (IncludeSectionBinding) bindings[12], (IncludeSectionBinding) bindings[13], (IncludeSectionBinding) bindings[14], (IncludeSectionBinding) bindings[15], (IncludeSectionBinding) bindings[16], (IncludeSectionBinding) bindings[17], (IncludeSectionBinding) bindings[18], (IncludeSectionBinding) bindings[19], (IncludeSectionBinding) bindings[20], (IncludeSectionBinding) bindings[21], (IncludeSectionBinding) bindings[4], (IncludeSectionBinding) bindings[22], (IncludeSectionBinding) bindings[23], (IncludeSectionBinding) bindings[5], (IncludeSectionBinding) bindings[6], (IncludeSectionBinding) bindings[7], (IncludeSectionBinding) bindings[8], (IncludeSectionBinding) bindings[9], (IncludeSectionBinding) bindings[10], (IncludeSectionBinding) bindings[11], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26], (BaseTextBinding) bindings[24], (NestedScrollView) bindings[25], (ProgressBarBinding) bindings[2]);
        this.mDirtyFlags = -1;
        IncludeSectionBinding includeSectionBinding = this.statRowOne;
        if (includeSectionBinding != null) {
            includeSectionBinding.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding2 = this.statRowTwo;
        if (includeSectionBinding2 != null) {
            includeSectionBinding2.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding3 = this.statRowThree;
        if (includeSectionBinding3 != null) {
            includeSectionBinding3.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding4 = this.statRowFour;
        if (includeSectionBinding4 != null) {
            includeSectionBinding4.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding5 = this.statRowFive;
        if (includeSectionBinding5 != null) {
            includeSectionBinding5.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding6 = this.statRowSix;
        if (includeSectionBinding6 != null) {
            includeSectionBinding6.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding7 = this.statRowSeven;
        if (includeSectionBinding7 != null) {
            includeSectionBinding7.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding8 = this.statRowEight;
        if (includeSectionBinding8 != null) {
            includeSectionBinding8.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding9 = this.statRowNine;
        if (includeSectionBinding9 != null) {
            includeSectionBinding9.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding10 = this.statRowTen;
        if (includeSectionBinding10 != null) {
            includeSectionBinding10.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding11 = this.statRowEleven;
        if (includeSectionBinding11 != null) {
            includeSectionBinding11.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding12 = this.statRowTwelve;
        if (includeSectionBinding12 != null) {
            includeSectionBinding12.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding13 = this.statRowThirteen;
        if (includeSectionBinding13 != null) {
            includeSectionBinding13.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding14 = this.statRowFourteen;
        if (includeSectionBinding14 != null) {
            includeSectionBinding14.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding15 = this.statRowFifteen;
        if (includeSectionBinding15 != null) {
            includeSectionBinding15.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding16 = this.statRowSixteen;
        if (includeSectionBinding16 != null) {
            includeSectionBinding16.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding17 = this.statRowSeventeen;
        if (includeSectionBinding17 != null) {
            includeSectionBinding17.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding18 = this.statRowEighteen;
        if (includeSectionBinding18 != null) {
            includeSectionBinding18.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding19 = this.statRowNineteen;
        if (includeSectionBinding19 != null) {
            includeSectionBinding19.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding20 = this.statRowTwenty;
        if (includeSectionBinding20 != null) {
            includeSectionBinding20.mContainingBinding = this;
        }
        IncludeSectionBinding includeSectionBinding21 = this.statRowTwentyOne;
        if (includeSectionBinding21 != null) {
            includeSectionBinding21.mContainingBinding = this;
        }
        BaseTextBinding baseTextBinding = this.includedSummary;
        if (baseTextBinding != null) {
            baseTextBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ProgressBarBinding progressBarBinding = this.includedFooter;
        if (progressBarBinding != null) {
            progressBarBinding.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (37 != i) {
            return false;
        }
        this.stateModel = (MultiSelectViewModel2) obj;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MultiSelectViewModel2 multiSelectViewModel2 = this.stateModel;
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
        if ((j & 50333696) != 0) {
            MutableLiveData<List<GuideItemItem>> mutableLiveData;
            List<GuideItemItem> list;
            if (multiSelectViewModel2 != null) {
                mutableLiveData = multiSelectViewModel2.options;
            } else {
                mutableLiveData = null;
            }
            updateLiveDataRegistration(11, mutableLiveData);
            if (mutableLiveData != null) {
                list = mutableLiveData.getValue();
            } else {
                list = null;
            }
            if (list != null) {
                item18 = (GuideItemItem) ViewDataBinding.i(18, list);
                item20 = (GuideItemItem) ViewDataBinding.i(20, list);
                item2 = (GuideItemItem) ViewDataBinding.i(2, list);
                item14 = (GuideItemItem) ViewDataBinding.i(14, list);
                item10 = (GuideItemItem) ViewDataBinding.i(10, list);
                item9 = (GuideItemItem) ViewDataBinding.i(9, list);
                item5 = (GuideItemItem) ViewDataBinding.i(5, list);
                item19 = (GuideItemItem) ViewDataBinding.i(19, list);
                item15 = (GuideItemItem) ViewDataBinding.i(15, list);
                item11 = (GuideItemItem) ViewDataBinding.i(11, list);
                item6 = (GuideItemItem) ViewDataBinding.i(6, list);
                item16 = (GuideItemItem) ViewDataBinding.i(16, list);
                item0 = (GuideItemItem) ViewDataBinding.i(0, list);
                item12 = (GuideItemItem) ViewDataBinding.i(12, list);
                item7 = (GuideItemItem) ViewDataBinding.i(7, list);
                item3 = (GuideItemItem) ViewDataBinding.i(3, list);
                item17 = (GuideItemItem) ViewDataBinding.i(17, list);
                item1 = (GuideItemItem) ViewDataBinding.i(1, list);
                item13 = (GuideItemItem) ViewDataBinding.i(13, list);
                item8 = (GuideItemItem) ViewDataBinding.i(8, list);
                item4 = (GuideItemItem) ViewDataBinding.i(4, list);
            }
        }
        if ((j & 50333696) != 0) {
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
        if ((j & 33554432) != 0) {
            CloudBridgeSettingsLoader.setTextFromResource(e, 2131887529, this.includedSummary);
        }
        this.includedFooter.f();
        this.statRowOne.f();
        this.statRowTwelve.f();
        this.statRowFifteen.f();
        this.statRowSixteen.f();
        this.statRowSeventeen.f();
        this.statRowEighteen.f();
        this.statRowNineteen.f();
        this.statRowTwenty.f();
        this.statRowTwentyOne.f();
        this.statRowTwo.f();
        this.statRowThree.f();
        this.statRowFour.f();
        this.statRowFive.f();
        this.statRowSix.f();
        this.statRowSeven.f();
        this.statRowEight.f();
        this.statRowNine.f();
        this.statRowTen.f();
        this.statRowEleven.f();
        this.statRowThirteen.f();
        this.statRowFourteen.f();
        this.includedSummary.f();
    }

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

    @Override
    public final boolean q(int i, int i1, Object obj) {
        switch (i) {
            case 0:
                if (i1 != 0) {
                    return false;
                }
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
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 33554432;
        }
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
        requestRebind();
    }
}
