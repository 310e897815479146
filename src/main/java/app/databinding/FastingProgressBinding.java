/*
 * Binds a paged guide screen to a date range view model. Five LiveData values drive the tints of
 * three icons, the page title text and the circle progress view, and an included navigation bar
 * gets a fixed text resource. setVariable stores the model and sets a bit that every apply mask
 * contains. executeBindings takes and clears the flags under the lock, re-registers observers only
 * for values whose own bit, the model bit or the invalidate bit is set, and then applies just
 * those values. onFieldChange sets one bit per observed value, so a single LiveData change
 * refreshes only its own view, and each pass ends by flushing the navigation bar's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.facebook.CloudBridgeSettingsLoader;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;
import valtaria.weightloss.fastingtracker.yazio.view.GuideCircleProgress;
import app.text.StringDecoder;
import app.fasting.viewmodel3.DateRangeViewModel;

public final class FastingProgressBinding extends GuidePagerBinding {
    // the circle progress view under the name the bindings use
    private final GuideCircleProgress progress = circleProgress;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    /**
     * Bits: 0x1 nav bar, then one bit each from 0x2 to 0x20 for progress color, date text, track
     * color, accent color and progress, 0x40 the view model, and 0x80 invalidate-all. The field
     * stays 0 until the constructor's invalidateAll sets 0x80.
     */
    public long mDirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(15)).setIncludes(0, new String[]{StringDecoder.decode("", "")}, new int[]{6}, new int[]{2131558769});
        viewIdsMap = new SparseIntArray();
        FastingProgressBinding.viewIdsMap.put(2131364460, 7);
        FastingProgressBinding.viewIdsMap.put(2131364396, 8);
        FastingProgressBinding.viewIdsMap.put(2131365378, 9);
        FastingProgressBinding.viewIdsMap.put(2131364302, 10);
        FastingProgressBinding.viewIdsMap.put(2131362445, 11);
        FastingProgressBinding.viewIdsMap.put(2131363427, 12);
        FastingProgressBinding.viewIdsMap.put(2131363428, 13);
        FastingProgressBinding.viewIdsMap.put(2131364282, 14);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Setting the model sets 0x40. Every mask in executeBindings contains this bit, so all
        // five LiveData are re-registered against the new model and reapplied.
        if (37 == variableId) {
            this.pageViewModel = (DateRangeViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            // Observers of this binding are told that property 37 changed before the rebind is
            // scheduled.
            this.notifyPropertyChanged(37);
            this.requestRebind();
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DateRangeViewModel pageViewModel = this.pageViewModel;
        // n leaves out bit 0x1. A nav bar change alone skips every value read here and only
        // reaches the final executePendingBindings.
        final long n = mDirtyFlags & 0xFEL;
        int progressColor = 0;
        int trackColor = 0;
        int accentColor = 0;
        GuideCircleProgress.ProgressData value = null;
        String dateText;
        if (n != 0L) {
            // 0xC2 means progress color, model or invalidate-all. For example, flags of 0x02 run
            // only this block and later only re-tint prevIcon.
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                MutableLiveData<Integer> progressColorData;
                if (pageViewModel != null) {
                    progressColorData = pageViewModel.progressColor;
                }
                else {
                    progressColorData = null;
                }
                // Slot 1 matches case 1 of onFieldChange. Passing null when there is no model
                // removes any earlier observer in that slot.
                this.updateLiveDataRegistration(1, progressColorData);
                // safeUnbox turns a missing value into 0, so a null model or an unset LiveData
                // gives color 0.
                progressColor = ViewDataBinding.safeUnbox(progressColorData != null ? progressColorData.getValue() : null);
            }
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                MutableLiveData<String> dateTextData;
                if (pageViewModel != null) {
                    dateTextData = pageViewModel.dateText;
                }
                else {
                    dateTextData = null;
                }
                this.updateLiveDataRegistration(2, dateTextData);
                if (dateTextData != null) {
                    dateText = dateTextData.getValue();
                }
                else {
                    dateText = null;
                }
            }
            else {
                // dateText stays null when its block is skipped. That null is never applied,
                // because the setter below checks the same mask.
                dateText = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                MutableLiveData<Integer> trackColorData;
                if (pageViewModel != null) {
                    trackColorData = pageViewModel.trackColor;
                }
                else {
                    trackColorData = null;
                }
                this.updateLiveDataRegistration(3, trackColorData);
                trackColor = ViewDataBinding.safeUnbox(trackColorData != null ? trackColorData.getValue() : null);
            }
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                MutableLiveData<Integer> accentColorData;
                if (pageViewModel != null) {
                    accentColorData = pageViewModel.accentColor;
                }
                else {
                    accentColorData = null;
                }
                this.updateLiveDataRegistration(4, accentColorData);
                accentColor = ViewDataBinding.safeUnbox(accentColorData != null ? accentColorData.getValue() : null);
            }
            // The progress data stays null when the model or its value is missing, and it is
            // passed to the view unchanged.
            if ((mDirtyFlags & 0xE0L) != 0x0L) {
                MutableLiveData<GuideCircleProgress.ProgressData> progress;
                if (pageViewModel != null) {
                    progress = pageViewModel.progress;
                }
                else {
                    progress = null;
                }
                this.updateLiveDataRegistration(5, progress);
                if (progress != null) {
                    value = progress.getValue();
                }
            }
        }
        else {
            dateText = null;
        }
        // Bit 0x80 is set only by invalidateAll, so the nav bar text resource is applied on the
        // first pass and after a full invalidation, never on a value change.
        if ((n & 0x80L) != 0x0L) {
            BaseTextBinding baseTextBinding = this.navBar;
            CloudBridgeSettingsLoader.setTextFromResource(this.getRoot(), 2131887529, baseTextBinding);
        }
        // Accent color tints leftArrow, track color tints rightArrow and progress color tints
        // prevIcon. Each setter uses the same mask as its read, so the 0 default from a skipped
        // read is never applied.
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            ViewBindingAdaptersKt.setImageTintColor(this.leftArrow, accentColor);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            ViewBindingAdaptersKt.setImageTintColor(this.rightArrow, trackColor);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            ViewBindingAdaptersKt.setImageTintColor(this.prevIcon, progressColor);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pageTitle, dateText);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            this.progress.setViewData(value);
        }
        // Runs on every pass, so pending nav bar work (bit 0x1) is flushed even when none of this
        // binding's values changed.
        this.navBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true while only the nav bar has work pending.
        return this.navBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 instead of OR-ing it drops any other bits. Nothing is lost, because
            // 0x80 is in every apply mask.
            this.mDirtyFlags = 128L;
        }
        this.navBar.invalidateAll();
        this.requestRebind();
    }

    // Each observed field sets its own dirty bit
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateLiveDataRegistration. Cases 1 to 5 map to bits
        // 0x2 to 0x20, case 0 maps to the nav bar bit 0x1, and only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0: {
                final BaseTextBinding baseTextBinding = (BaseTextBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                final MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                final MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                final MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10;
                        changed = true;
                    }
                }
                return changed;
            }
            case 5: {
                final MutableLiveData liveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nav bar gets the same lifecycle owner, so its LiveData observers follow this
        // binding.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    public FastingProgressBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final BaseTextBinding navBar, final AppCompatImageView leftArrow, final AppCompatImageView rightArrow, final AppCompatImageView prevIcon, final AppCompatImageView imageView, final AppCompatTextView pageTitle, final GuideCircleProgress guideCircleProgress, final ViewPager2 viewPager2) {
        // Hands the views straight to the base class. Unlike the path from the root view, it does
        // not invalidate, so the flags stay 0 until something sets them.
        super(dataBindingComponent, view, constraintLayout, navBar, leftArrow, rightArrow, prevIcon, imageView, pageTitle, guideCircleProgress, viewPager2);
    }

    public FastingProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root is at 0, the include at 6, and the id-mapped views at 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
    }

    private FastingProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[7], (BaseTextBinding) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[12], (GuideCircleProgress) bindings[13], (ViewPager2) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // invalidateAll after tagging the root schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
