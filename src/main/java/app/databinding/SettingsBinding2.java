/*
 * Binds a settings screen layout to SettingsBinding. The two-argument constructor gathers 65 view
 * slots with mapBindings. The private constructor casts 34 of them and forwards them through the
 * 36-argument constructor, then resets the flags, clears the bound view's tag, records the binding
 * on the root and requests a rebind. No view takes a value from data: executeBindings() only
 * clears the dirty flags, and setVariable() accepts id 37 without keeping the value. The flags are
 * the only state the methods share, and every read or write of them happens under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class SettingsBinding2 extends SettingsBinding {
    // the one bound view (index 0), which the base class holds as contentLayout
    private final View boundView = contentLayout;

    public SettingsBinding2(DataBindingComponent root, View view) {
        // The array has 65 slots: slot 0 plus the 64 indices in viewIdToIndex. The static block
        // has already run, because class initialization comes before any constructor, whatever the
        // order in the source.
        this(root, view, mapBindings(root, view, 65, null, viewIdToIndex));
    }

    private SettingsBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException and aborts
        // construction. Slot 0, which has no key in the id map, is passed as containerLay.
        this(root, view, (View) bindings[2], (FrameLayout) bindings[32], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[45], (AppCompatImageView) bindings[39], (NestedScrollView) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[52], (RelativeLayout) bindings[54], (RelativeLayout) bindings[29], (RelativeLayout) bindings[27], (RelativeLayout) bindings[58], (RelativeLayout) bindings[38], (RelativeLayout) bindings[36], (RelativeLayout) bindings[10], (RelativeLayout) bindings[23], (RelativeLayout) bindings[21], (RelativeLayout) bindings[43], (RelativeLayout) bindings[8], (RelativeLayout) bindings[51], (RelativeLayout) bindings[56], (RelativeLayout) bindings[49], (ConstraintLayout) bindings[12], (RelativeLayout) bindings[25], (RelativeLayout) bindings[40], (SwitchButton) bindings[42], (View) bindings[64], (AppCompatTextView) bindings[62], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[61], (View) bindings[18], (View) bindings[33], (View) bindings[46], (AppCompatTextView) bindings[17]);
        // boundView is set by its field initializer as soon as the 36-argument constructor's
        // super() returns, so it already holds contentLayout here. The -1 written now is
        // overwritten with 2 by invalidateAll() below.
        this.mDirtyFlags = -1L;
        this.boundView.setTag(null);
        // Stores this binding as a tag on the root view before invalidateAll() schedules the first
        // rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Keys are layout view ids and values 1 to 64 are slots in the bindings array. Slot 0 has
        // no key.
        viewIdToIndex.put(2131364589, 1);
        viewIdToIndex.put(2131361852, 2);
        viewIdToIndex.put(2131361924, 3);
        viewIdToIndex.put(2131364698, 4);
        viewIdToIndex.put(2131363751, 5);
        viewIdToIndex.put(2131363183, 6);
        viewIdToIndex.put(2131364773, 7);
        viewIdToIndex.put(2131364000, 8);
        viewIdToIndex.put(2131363202, 9);
        viewIdToIndex.put(2131363985, 10);
        viewIdToIndex.put(2131363199, 11);
        viewIdToIndex.put(2131364005, 12);
        viewIdToIndex.put(2131363303, 13);
        viewIdToIndex.put(2131363943, 14);
        viewIdToIndex.put(2131363942, 15);
        viewIdToIndex.put(2131365057, 16);
        viewIdToIndex.put(2131365423, 17);
        viewIdToIndex.put(2131365241, 18);
        viewIdToIndex.put(2131363366, 19);
        viewIdToIndex.put(2131365056, 20);
        viewIdToIndex.put(2131363993, 21);
        viewIdToIndex.put(2131363201, 22);
        viewIdToIndex.put(2131363989, 23);
        viewIdToIndex.put(2131363200, 24);
        viewIdToIndex.put(2131364014, 25);
        viewIdToIndex.put(2131363206, 26);
        viewIdToIndex.put(2131363967, 27);
        viewIdToIndex.put(2131363195, 28);
        viewIdToIndex.put(2131363966, 29);
        viewIdToIndex.put(2131364882, 30);
        viewIdToIndex.put(2131363194, 31);
        viewIdToIndex.put(2131361871, 32);
        viewIdToIndex.put(2131365306, 33);
        viewIdToIndex.put(2131363294, 34);
        viewIdToIndex.put(2131364941, 35);
        viewIdToIndex.put(2131363983, 36);
        viewIdToIndex.put(2131363198, 37);
        viewIdToIndex.put(2131363973, 38);
        viewIdToIndex.put(2131363297, 39);
        viewIdToIndex.put(2131364020, 40);
        viewIdToIndex.put(2131365108, 41);
        viewIdToIndex.put(2131364105, 42);
        viewIdToIndex.put(2131363999, 43);
        viewIdToIndex.put(2131363196, 44);
        viewIdToIndex.put(2131363274, 45);
        viewIdToIndex.put(2131365317, 46);
        viewIdToIndex.put(2131363244, 47);
        viewIdToIndex.put(2131364835, 48);
        viewIdToIndex.put(2131364004, 49);
        viewIdToIndex.put(2131363205, 50);
        viewIdToIndex.put(2131364002, 51);
        viewIdToIndex.put(2131363855, 52);
        viewIdToIndex.put(2131363203, 53);
        viewIdToIndex.put(2131363964, 54);
        viewIdToIndex.put(2131363193, 55);
        viewIdToIndex.put(2131364003, 56);
        viewIdToIndex.put(2131363204, 57);
        viewIdToIndex.put(2131363969, 58);
        viewIdToIndex.put(2131363197, 59);
        viewIdToIndex.put(2131364023, 60);
        viewIdToIndex.put(2131365164, 61);
        viewIdToIndex.put(2131364861, 62);
        viewIdToIndex.put(2131364276, 63);
        viewIdToIndex.put(2131364696, 64);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 37 return false, which tells the caller that this layout does not take
        // that variable.
        if (37 != variableId) {
            return false;
        }
        // A value that is not a BaseViewModel throws ClassCastException, and null passes the cast.
        // The value is not stored and no flag is set, so no rebind is requested.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags to 0 and updates no view. After invalidateAll() has set 2, this is what
        // makes hasPendingBindings() return false again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Any non-zero flag counts as pending work. The read is guarded by the same lock as the writes
     * in executeBindings() and invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to 2, so hasPendingBindings() returns true until executeBindings() clears them back to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind(), so a concurrent hasPendingBindings()
            // already sees pending work.
            this.mDirtyFlags = 2L;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int effectedSetId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Passes every view straight to SettingsBinding. It neither builds a bindings array from view
     * ids nor calls invalidateAll(), so the flags stay 0.
     */
    public SettingsBinding2(DataBindingComponent bindingComponent, View root, View view, FrameLayout toolbar, AppCompatImageView goBackBtn, AppCompatImageView closeBtn, AppCompatImageView help, NestedScrollView scrollView, ConstraintLayout containerLay, AppCompatTextView toolbarTitle, RelativeLayout rlReminder, RelativeLayout rlTrackFasting, RelativeLayout rlVibrationSound, RelativeLayout rlLiveActivity, RelativeLayout rlAi, RelativeLayout rlGoogleFit, RelativeLayout rlAppleHealth, RelativeLayout rlApplewatch, RelativeLayout rlWeightReminder, RelativeLayout rlUnit, RelativeLayout rlSync, RelativeLayout rlToday, RelativeLayout rlWeeklyReport, RelativeLayout rlMonthlyReport, ConstraintLayout botContainer, RelativeLayout rlResetEmotionNote, RelativeLayout rlPrivatePolicy, SwitchButton switchAiCoach, View view2, AppCompatTextView textPlaylistSetting, AppCompatTextView textPlaylistResetData, AppCompatTextView textPrepium, View view3, View view4, View view5, AppCompatTextView prepiumTitle) {
        // All 34 views go to SettingsBinding in the order received. This class's field
        // initializers, boundView among them, run right after this call returns.
        super(bindingComponent, root, view, toolbar, goBackBtn, closeBtn, help, scrollView, containerLay, toolbarTitle, rlReminder, rlTrackFasting, rlVibrationSound, rlLiveActivity, rlAi, rlGoogleFit, rlAppleHealth, rlApplewatch, rlWeightReminder, rlUnit, rlSync, rlToday, rlWeeklyReport, rlMonthlyReport, botContainer, rlResetEmotionNote, rlPrivatePolicy, switchAiCoach, view2, textPlaylistSetting, textPlaylistResetData, textPrepium, view3, view4, view5, prepiumTitle);
    }
}
