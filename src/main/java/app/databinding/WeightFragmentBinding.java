/*
 * Binds a weight screen layout to BaseCardBinding. The public constructor collects 44 view slots
 * with mapBindings through viewIdToIndex. The private constructor passes slots 2, 8, 27 and 28 to
 * the base, casts further slots to their view types, clears the tag on slot 0, records the binding
 * on the root and calls invalidateAll(). Nothing is bound from data: setVariable() accepts any id
 * without storing the value, and executeBindings() only clears the flags. The dirty flags, guarded
 * by the instance lock, are the only shared state. They are 1 after construction and 0 after each
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import valtaria.weightloss.fastingtracker.yazio.view.ProgressHorizontalView;
import valtaria.weightloss.fastingtracker.yazio.view.weight_chart.WeightLineChart;

public final class WeightFragmentBinding extends BaseCardBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor ends in invalidateAll(), which replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys are layout view ids and values are slots 1 to 43 of the bindings array. Slot 0 has
        // no key.
        viewIdToIndex.put(2131364589, 1);
        viewIdToIndex.put(2131363241, 2);
        viewIdToIndex.put(2131364698, 3);
        viewIdToIndex.put(2131363383, 4);
        viewIdToIndex.put(2131365414, 5);
        viewIdToIndex.put(2131362660, 6);
        viewIdToIndex.put(2131363456, 7);
        viewIdToIndex.put(2131363457, 8);
        viewIdToIndex.put(2131363458, 9);
        viewIdToIndex.put(2131362647, 10);
        viewIdToIndex.put(2131362652, 11);
        viewIdToIndex.put(2131364842, 12);
        viewIdToIndex.put(2131364844, 13);
        viewIdToIndex.put(2131362542, 14);
        viewIdToIndex.put(2131363442, 15);
        viewIdToIndex.put(2131365194, 16);
        viewIdToIndex.put(2131362544, 17);
        viewIdToIndex.put(2131365202, 18);
        viewIdToIndex.put(2131365198, 19);
        viewIdToIndex.put(2131362645, 20);
        viewIdToIndex.put(2131362654, 21);
        viewIdToIndex.put(2131362646, 22);
        viewIdToIndex.put(2131362642, 23);
        viewIdToIndex.put(2131365407, 24);
        viewIdToIndex.put(2131364775, 25);
        viewIdToIndex.put(2131365412, 26);
        viewIdToIndex.put(2131365255, 27);
        viewIdToIndex.put(2131365372, 28);
        viewIdToIndex.put(2131365204, 29);
        viewIdToIndex.put(2131363444, 30);
        viewIdToIndex.put(2131363443, 31);
        viewIdToIndex.put(2131363479, 32);
        viewIdToIndex.put(2131362643, 33);
        viewIdToIndex.put(2131362657, 34);
        viewIdToIndex.put(2131362658, 35);
        viewIdToIndex.put(2131363061, 36);
        viewIdToIndex.put(2131365203, 37);
        viewIdToIndex.put(2131362541, 38);
        viewIdToIndex.put(2131364808, 39);
        viewIdToIndex.put(2131364949, 40);
        viewIdToIndex.put(2131363062, 41);
        viewIdToIndex.put(2131364162, 42);
        viewIdToIndex.put(2131363059, 43);
    }

    private static Object[] bindViews(DataBindingComponent component, View root) {
        // The array has 44 slots: slot 0 plus the 43 mapped indices. This method is called while
        // the arguments to this(...) are evaluated, so it runs before any superclass constructor.
        return ViewDataBinding.mapBindings(component, root, 44, null, viewIdToIndex);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view. With flags at 1 from invalidateAll(),
            // hasPendingBindings() goes from true to false after this.
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Non-zero flags mean a rebind is still pending. The read happens under the same lock that executeBindings()
     * and invalidateAll() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1, the only flag this binding uses. It is written under the lock before requestRebind() runs,
     * so a concurrent hasPendingBindings() already sees pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int effectedSetId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids that other layouts use, and ignores the value.
        // Nothing is marked dirty and no rebind is requested.
        return true;
    }

    public WeightFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built first and then handed to the private constructor, which does
        // all the casting.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private WeightFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to BaseCardBinding as an image view, and slots 8, 27 and 28 go as plain
        // views.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (View) bindings[8], (View) bindings[27], (View) bindings[28]);
        // Each cast below checks the type of the view in its slot. A mismatch throws
        // ClassCastException and construction fails.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[38];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[14];
        ProgressHorizontalView progressHorizontalView = (ProgressHorizontalView) bindings[17];
        Barrier barrier = (Barrier) bindings[23];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[33];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[20];
        Space space = (Space) bindings[22];
        Group group = (Group) bindings[10];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[11];
        Space space2 = (Space) bindings[21];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[34];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[35];
        MaterialCardView materialCardView = (MaterialCardView) bindings[6];
        Space space3 = (Space) bindings[43];
        MaterialCardView materialCardView2 = (MaterialCardView) bindings[36];
        RecyclerView recyclerView = (RecyclerView) bindings[41];
        // Slot 2 was already passed to the base as its image view, and slot 8 is cast again
        // further down.
        AppCompatImageView leftBtn = (AppCompatImageView) bindings[2];
        AppCompatImageView rightBtn = (AppCompatImageView) bindings[4];
        AppCompatImageView logWeightBtn = (AppCompatImageView) bindings[15];
        AppCompatImageView tracker = (AppCompatImageView) bindings[31];
        AppCompatImageView tvDeleteWeight = (AppCompatImageView) bindings[30];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
        View view = (View) bindings[8];
        TextView textView = (TextView) bindings[9];
        WeightLineChart weightLineChart = (WeightLineChart) bindings[32];
        TextView emptyTextView = (TextView) bindings[42];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        AppCompatTextView date = (AppCompatTextView) bindings[3];
        TextView textView2 = (TextView) bindings[25];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[39];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[12];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[13];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[40];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[16];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[19];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[18];
        AppCompatTextView textView10 = (AppCompatTextView) bindings[37];
        AppCompatTextView textView11 = (AppCompatTextView) bindings[29];
        View view2 = (View) bindings[27];
        View view3 = (View) bindings[28];
        LinearLayout dateD = (LinearLayout) bindings[24];
        ConstraintLayout startW = (ConstraintLayout) bindings[26];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view before invalidateAll() schedules the first
        // rebind.
        setRootTag(root);
        // Replaces the initial -1 with 1, so hasPendingBindings() reports pending work until the
        // first executeBindings().
        invalidateAll();
    }
}
