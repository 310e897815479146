/*
 * Binds a paywall screen layout by finding its views through a table of view ids and handing them
 * to FastingPlanBinding. The public two-argument constructor calls mapBindings with 37 slots. The
 * private constructor casts each slot to its view type and forwards it to the 35-argument
 * constructor, then resets the dirty flags, clears the container's tag, records the binding on the
 * root view and requests a rebind. No view takes a value from data: executeBindings() only clears
 * the flags, and setVariable() accepts id 37 without keeping the value. The dirty flags are the
 * only state that executeBindings(), hasPendingBindings() and invalidateAll() share, always under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.fasting.viewmodel3.ShowItemScreen;
import valtaria.weightloss.fastingtracker.yazio.view.GradientShadowTextView;
import valtaria.weightloss.fastingtracker.yazio.view.PrepiumRippleView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

public final class PrepiumPaywallBinding extends FastingPlanBinding {
    // The base class holds these under other names.
    private final ConstraintLayout container = rootLayout;


    public PrepiumPaywallBinding(DataBindingComponent component, View view) {
        // The array has 37 slots: slot 0 plus the 36 indices in viewIdToIndex. The static map is
        // already filled here, because class initialization runs the static block before any
        // constructor, even though the block appears later in the source.
        this(component, view, mapBindings(component, view, 37, null, viewIdToIndex));
    }

    private PrepiumPaywallBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException and stops
        // construction. Slot 0 has no key in the id map, and it is passed on as the container
        // layout.
        this(component, view, (AppCompatImageView) bindings[2], (PrepiumRippleView) bindings[30], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[29], (ConstraintLayout) bindings[0], (Group) bindings[35], (Group) bindings[33], (Group) bindings[34], (Group) bindings[36], (View) bindings[27], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[9], (View) bindings[11], (LottieAnimationView) bindings[12], (View) bindings[10], (ShadowLayout) bindings[28], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (GradientShadowTextView) bindings[21], (GradientShadowTextView) bindings[22], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[24]);
        // The field initializers of this class, including container, run inside the 35-argument
        // constructor right after super() returns, so container already holds rootLayout by this
        // line. The -1 written here is replaced by 2 when invalidateAll() runs below.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Stores this binding as a tag on the root view, before invalidateAll() requests the first
        // rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports no pending work until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;

    static {
        // Keys are layout view ids and values are slots 1 to 36 of the bindings array. Slot 0 has
        // no key.
        viewIdToIndex.put(2131364589, 1);
        viewIdToIndex.put(2131361924, 2);
        viewIdToIndex.put(2131363241, 3);
        viewIdToIndex.put(2131364500, 4);
        viewIdToIndex.put(2131364978, 5);
        viewIdToIndex.put(2131365064, 6);
        viewIdToIndex.put(2131364977, 7);
        viewIdToIndex.put(2131365063, 8);
        viewIdToIndex.put(2131363402, 9);
        viewIdToIndex.put(2131363606, 10);
        viewIdToIndex.put(2131363596, 11);
        viewIdToIndex.put(2131363605, 12);
        viewIdToIndex.put(2131365110, 13);
        viewIdToIndex.put(2131363397, 14);
        viewIdToIndex.put(2131364837, 15);
        viewIdToIndex.put(2131363355, 16);
        viewIdToIndex.put(2131364838, 17);
        viewIdToIndex.put(2131363352, 18);
        viewIdToIndex.put(2131364839, 19);
        viewIdToIndex.put(2131363395, 20);
        viewIdToIndex.put(2131364877, 21);
        viewIdToIndex.put(2131364878, 22);
        viewIdToIndex.put(2131365183, 23);
        viewIdToIndex.put(2131365213, 24);
        viewIdToIndex.put(2131363044, 25);
        viewIdToIndex.put(2131363047, 26);
        viewIdToIndex.put(2131363046, 27);
        viewIdToIndex.put(2131364218, 28);
        viewIdToIndex.put(2131362045, 29);
        viewIdToIndex.put(2131362024, 30);
        viewIdToIndex.put(2131362025, 31);
        viewIdToIndex.put(2131365212, 32);
        viewIdToIndex.put(2131363010, 33);
        viewIdToIndex.put(2131363011, 34);
        viewIdToIndex.put(2131363008, 35);
        viewIdToIndex.put(2131363012, 36);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 37 returns false, which tells the caller that this layout does not
        // take that variable.
        if (37 != variableId) {
            return false;
        }
        // A value that is not a ShowItemScreen throws ClassCastException here, and null passes the
        // cast. The value is neither stored nor flagged dirty, so no rebind follows.
        ShowItemScreen showItemScreen = (ShowItemScreen) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags to 0 under the lock and updates no view. After invalidateAll() has
        // set 2, this ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Pending work is any non-zero flag, read under the lock that executeBindings() and invalidateAll() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to 2, one non-zero bit. hasPendingBindings() then returns true until executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // requestRebind() runs outside the synchronized block, after the new flag value is already
        // visible to other threads.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int effectedSetId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Builds no bindings array from view ids and does not call invalidateAll(), so the flags stay 0 after
     * construction.
     */
    public PrepiumPaywallBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView goBackBtn, PrepiumRippleView fake, AppCompatTextView prepiumTitle, AppCompatTextView textView, ConstraintLayout cPrepiumContainer, Group group, Group group2, Group group3, Group group4, View dotLine, AppCompatImageView imgShield, AppCompatImageView tracker, AppCompatImageView imageView3, AppCompatImageView imgScreen, AppCompatImageView imgStats, AppCompatImageView timer, View view2, LottieAnimationView lottieAnimationView2, View view3, ShadowLayout shadowPlanPrice, AppCompatTextView prepiumItem1, AppCompatTextView prepiumItem2, AppCompatTextView prepiumItem3, GradientShadowTextView tvPrice, GradientShadowTextView tvCrossPricePlan, AppCompatTextView prepiumBotName, AppCompatTextView prepiumContact, AppCompatTextView statAnalyzer, AppCompatTextView feature4, AppCompatTextView feature5, AppCompatTextView feature6, AppCompatTextView feature7, AppCompatTextView feature8) {
        super(bindingComponent, root, goBackBtn, fake, prepiumTitle, textView, cPrepiumContainer, group, group2, group3, group4, dotLine, imgShield, tracker, imageView3, imgScreen, imgStats, timer, view2, lottieAnimationView2, view3, shadowPlanPrice, prepiumItem1, prepiumItem2, prepiumItem3, tvPrice, tvCrossPricePlan, prepiumBotName, prepiumContact, statAnalyzer, feature4, feature5, feature6, feature7, feature8);
    }
}
