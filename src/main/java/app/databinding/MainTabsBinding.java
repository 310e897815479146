/*
 * Binds the main screen's tab bar and four step labels. Taps on fourteen views go through
 * ClickListener objects to onClickCallback, which forwards them to the current tab listener or
 * navigator with a fixed code. The meal tracker view model's current-step LiveData is observed in
 * local slot 0. Each change sets bit 0x1 in onFieldChange, and the rebind recolors the four labels
 * and swaps their top icons so that only the one matching the step looks selected. After
 * construction, dirtyFlags is read and written only inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import foodsearch.MealTrackerViewModel;
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity;
import valtaria.weightloss.fastingtracker.yazio.view.MainTabContainerView;

public final class MainTabsBinding extends MainActivityBinding implements ClickListener.ClickCallback
       {

    /**
     * Lists the eleven views that have an id but no expression. They fill slots 15 to 25, after
     * the root at 0 and the fourteen bound views at 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(2131362902, 15);
        sViewsWithIds.put(2131363622, 16);
        sViewsWithIds.put(2131363498, 17);
        sViewsWithIds.put(2131363618, 18);
        sViewsWithIds.put(2131362559, 19);
        sViewsWithIds.put(2131363616, 20);
        sViewsWithIds.put(2131364982, 21);
        sViewsWithIds.put(2131363617, 22);
        sViewsWithIds.put(2131363867, 23);
        sViewsWithIds.put(2131362604, 24);
        sViewsWithIds.put(2131363858, 25);
    }

    /**
     * Each listener carries the number that onClickCallback switches on; the field names match
     * those numbers, not the views the listeners end up on.
     */
    public final ClickListener clickListener13;

    public final ClickListener clickListener9;

    public final ClickListener clickListener4;

    public final ClickListener clickListener14;

    public final ClickListener clickListener10;

    public final ClickListener clickListener7;

    public final ClickListener clickListener3;

    public final ClickListener clickListener11;

    public final ClickListener clickListener6;

    public final ClickListener clickListener2;

    public final ClickListener clickListener12;

    public final ClickListener clickListener8;

    public final ClickListener clickListener5;

    public final ClickListener clickListener1;

    /**
     * Bits: 0x1 step value changed, 0x2 view model replaced, 0x4 tab listener set, 0x8 navigator
     * set, 0x10 full invalidate. The initial all-ones value is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public MainTabsBinding(final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // 26 slots: the root, fourteen bound views and the eleven id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Views are handed to the parent by position, so each slot index must line up with the
        // parent's parameter order. Slot 0, the root ConstraintLayout, is not passed.
        super(bindingComponent, root, (View) bindings[19], (View) bindings[24], (FrameLayout) bindings[15],
                (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[10],
                (LinearLayout) bindings[11], (LinearLayout) bindings[12], (MainTabContainerView) bindings[6],
                (AppCompatImageView) bindings[18], (FrameLayout) bindings[3], (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[1], (View) bindings[16], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (ProgressBar) bindings[25],
                (ConstraintLayout) bindings[23], (AppCompatTextView) bindings[21]);
        // Clears the binding tags that mapBindings used to find the fourteen bound views; the
        // root's tag is cleared the same way below.
        tabHome.setTag(null);
        tabProfile.setTag(null);
        tabStats.setTag(null);
        tabSettings.setTag(null);
        tabWeight.setTag(null);
        tabCalendar.setTag(null);
        tabExtra.setTag(null);
        tabContainer.setTag(null);
        badgeFrame.setTag(null);
        badgeIcon.setTag(null);
        titleText2.setTag(null);
        subtitleText.setTag(null);
        hintText.setTag(null);
        footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.clickListener13 = new ClickListener(this, 13);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener14 = new ClickListener(this, 14);
        this.clickListener10 = new ClickListener(this, 10);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener11 = new ClickListener(this, 11);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener12 = new ClickListener(this, 12);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener1 = new ClickListener(this, 1);
        // Sets 0x10, which makes the first executeBindings both style the labels and attach every
        // click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only the view model sets 0x2, a bit that feeds the label styling. The two listener
        // variables set 0x4 and 0x8, which executeBindings never tests, because taps read those
        // fields when they happen.
        if(37 == variableId)
        {
            this.viewModel = (MealTrackerViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else if(6 == variableId)
        {
            this.tabListener = (MainActivity.TabListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if(7 == variableId)
        {
            this.navigator = (MainActivity.Navigator) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else
        {
            // Any other id is refused with false and leaves the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // local field 0 is the view model's step LiveData; field id 0 stands for any change
        if(localFieldId != 0)
        {
            return false;
        }
        // Any other field id on slot 0 returns false without marking anything dirty, so no rebind
        // follows from it.
        if (fieldId == 0)
        {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every step below uses the same view model, even if setVariable replaces the
        // field during this pass.
        MealTrackerViewModel viewModel = this.viewModel;
        Drawable titleDrawable = null;
        Drawable subtitleDrawable = null;
        Drawable hintDrawable = null;
        Drawable footerDrawable = null;
        int titleColor = 0;
        int subtitleColor = 0;
        int hintColor = 0;
        int footerColor = 0;

        // 0x13 is 0x1 | 0x2 | 0x10: the labels are restyled when the step changes, when the view
        // model is replaced, or when everything is invalidated. A change to only the tab listener
        // or navigator skips this block.
        if((dirtyFlags & 0x13L) != 0) {
                MutableLiveData<Integer> primaryStep = (viewModel != null) ? viewModel.getCurrentStep() : null;
                // Moves the slot-0 observer onto the current view model's LiveData, or drops it
                // when there is none, so later step changes come back through onFieldChange.
                updateLiveDataRegistration(0, primaryStep);
                // safeUnbox turns a missing view model or an unset value into 0, so either case
                // highlights the title label.
                int primaryStepValue = ViewDataBinding.safeUnbox((primaryStep != null) ? primaryStep.getValue() : null);
                // the text tab whose index equals the current step is shown highlighted
                boolean titleSelected = primaryStepValue == 0;
                // The steps map as title 0, hint 1, subtitle 2, footer 3. A value outside 0 to 3
                // selects none, and all four labels get their unselected look.
                boolean hintSelected = primaryStepValue == 1;
                boolean subtitleSelected = primaryStepValue == 2;
                boolean footerSelected = primaryStepValue == 3;
                if((dirtyFlags & 0x13L) != 0) {
                        dirtyFlags |= hintSelected ? 4352L : 2176L;
                }
                if((dirtyFlags & 0x13L) != 0) {
                        dirtyFlags |= footerSelected ? 1049600L : 524800L;
                }
                if((dirtyFlags & 0x13L) != 0) {
                        dirtyFlags |= titleSelected ? 16448L : 8224L;
                }
                if((dirtyFlags & 0x13L) != 0) {
                        dirtyFlags |= subtitleSelected ? 327680L : 163840L;
                }

                // All four labels share one pair of color resources, the first when selected and
                // the second otherwise, while each label has its own drawable pair. Example: step
                // 2 gives subtitleText the first color and the first of its drawables, and gives
                // the other three labels the second of each.
                hintColor = hintSelected ? ViewDataBinding.getColorFromResource(hintText, 2131099692) : ViewDataBinding.getColorFromResource(hintText, 2131099703);
                hintDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(hintText.getContext(), hintSelected ? 2131231284 : 2131231285);

                footerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(footerText.getContext(), footerSelected ? 2131231406 : 2131231407);
                footerColor = footerSelected ? ViewDataBinding.getColorFromResource(footerText, 2131099692) : ViewDataBinding.getColorFromResource(footerText, 2131099703);

                titleDrawable = titleSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText2.getContext(), 2131231237) : androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText2.getContext(), 2131231238);
                titleColor = titleSelected ? ViewDataBinding.getColorFromResource(titleText2, 2131099692) : ViewDataBinding.getColorFromResource(titleText2, 2131099703);

                subtitleColor = subtitleSelected ? ViewDataBinding.getColorFromResource(subtitleText, 2131099692) : ViewDataBinding.getColorFromResource(subtitleText, 2131099703);
                subtitleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), subtitleSelected ? 2131231267 : 2131231268);
        }

        // 0x10 is only set by invalidateAll, so the listeners are attached once
        if((dirtyFlags & 0x10L) != 0) {
                // Every listener is attached to the view that its case in onClickCallback passes
                // back, so a callback always receives the view that was tapped.
                tabHome.setOnClickListener(clickListener13);
                tabProfile.setOnClickListener(clickListener7);
                tabStats.setOnClickListener(clickListener9);
                tabSettings.setOnClickListener(clickListener8);
                tabWeight.setOnClickListener(clickListener10);
                tabCalendar.setOnClickListener(clickListener11);
                tabExtra.setOnClickListener(clickListener12);
                tabContainer.setOnClickListener(clickListener6);
                badgeFrame.setOnClickListener(clickListener3);
                badgeIcon.setOnClickListener(clickListener14);
                titleText2.setOnClickListener(clickListener1);
                subtitleText.setOnClickListener(clickListener4);
                hintText.setOnClickListener(clickListener2);
                footerText.setOnClickListener(clickListener5);
        }
        // These are applied under the same bits they were computed under. Otherwise the zero
        // defaults above would reach the views. The tab icons sit above the tab labels (drawableTop).
        if((dirtyFlags & 0x13L) != 0) {
                TextViewBindingAdapter.setDrawableTop(titleText2, titleDrawable);
                this.titleText2.setTextColor(titleColor);
                TextViewBindingAdapter.setDrawableTop(subtitleText, subtitleDrawable);
                this.subtitleText.setTextColor(subtitleColor);
                TextViewBindingAdapter.setDrawableTop(hintText, hintDrawable);
                this.hintText.setTextColor(hintColor);
                TextViewBindingAdapter.setDrawableTop(footerText, footerDrawable);
                this.footerText.setTextColor(footerColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int localClick)
    {
        // Nine views report to the tab listener with codes 100 to 108, and five report to the
        // navigator. The four labels pass the same number that highlights them as the step (title
        // 0, hint 1, subtitle 2, footer 3), and badgeFrame passes 10.
        switch(localClick)
        {
            // Each case copies the listener field into a local before the null check, so the check
            // and the call use the same object, and a tap with no listener set is ignored.
            case 13: {final MainActivity.TabListener tabListener=this.tabListener; if(tabListener != null) { tabListener.onTabClick(tabHome, 108); } break; }
            case 9: {final MainActivity.TabListener tabListener1=this.tabListener; if(tabListener1 != null) { tabListener1.onTabClick(tabStats, 104); } break; }
            case 4: {final MainActivity.Navigator navigator=this.navigator; if(navigator != null) { navigator.onNavigationClick(subtitleText, 2); } break; }
            case 14: {final MainActivity.TabListener tabListener2=this.tabListener; if(tabListener2 != null) { tabListener2.onTabClick(badgeIcon, 101); } break; }
            case 10: {final MainActivity.TabListener tabListener3=this.tabListener; if(tabListener3 != null) { tabListener3.onTabClick(tabWeight, 105); } break; }
            case 7: {final MainActivity.TabListener tabListener4=this.tabListener; if(tabListener4 != null) { tabListener4.onTabClick(tabProfile, 102); } break; }
            case 3: {final MainActivity.Navigator navigator1=this.navigator; if(navigator1 != null) { navigator1.onNavigationClick(badgeFrame, 10); } break; }
            case 11: {final MainActivity.TabListener tabListener5=this.tabListener; if(tabListener5 != null) { tabListener5.onTabClick(tabCalendar, 106); } break; }
            case 6: {final MainActivity.TabListener tabListener6=this.tabListener; if(tabListener6 != null) { tabListener6.onTabClick(tabContainer, 100); } break; }
            case 2: {final MainActivity.Navigator navigator2=this.navigator; if(navigator2 != null) { navigator2.onNavigationClick(hintText, 1); } break; }
            case 12: {final MainActivity.TabListener tabListener7=this.tabListener; if(tabListener7 != null) { tabListener7.onTabClick(tabExtra, 107); } break; }
            case 8: {final MainActivity.TabListener tabListener8=this.tabListener; if(tabListener8 != null) { tabListener8.onTabClick(tabSettings, 103); } break; }
            case 5: {final MainActivity.Navigator navigator3=this.navigator; if(navigator3 != null) { navigator3.onNavigationClick(footerText, 3); } break; }
            case 1: {final MainActivity.Navigator navigator4=this.navigator; if(navigator4 != null) { navigator4.onNavigationClick(titleText2, 0); } break; }
            default: break;
        }
    }
}
