/*
 * Holds typed references to the views of a fasting-progress layout and performs no data binding of
 * its own. The map-based constructor locates the views by resource id, casts slots 1 to 31 into
 * the superclass's typed parameters, tags the root and marks itself dirty. There are no variables,
 * LiveData sources or included layouts, so the first executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;
import valtaria.weightloss.fastingtracker.yazio.view.fastsstatus.FastingStatusProgressItemView;

public final class FastingStatusProgressBinding extends FastingStatusBinding3 {

    /**
     * Maps resource id to slot index. The slot numbers are positions in the array mapBindings
     * fills, and the private constructor casts by those positions, so an entry moved here must
     * also be moved in the cast list. Slot 0 is the root and is not listed.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.duration_layout, 1);
        VIEWS_WITH_IDS.put(R.id.percent_text, 2);
        VIEWS_WITH_IDS.put(R.id.percent_text_space, 3);
        VIEWS_WITH_IDS.put(R.id.start_layout, 4);
        VIEWS_WITH_IDS.put(R.id.start_text, 5);
        VIEWS_WITH_IDS.put(R.id.start_space, 6);
        VIEWS_WITH_IDS.put(R.id.end_text, 7);
        VIEWS_WITH_IDS.put(R.id.end_text_space, 8);
        VIEWS_WITH_IDS.put(R.id.end_text_scan, 9);
        VIEWS_WITH_IDS.put(R.id.end_text_scan_space, 10);
        VIEWS_WITH_IDS.put(R.id.fast_state_text, 11);
        VIEWS_WITH_IDS.put(R.id.end_layout, 12);
        VIEWS_WITH_IDS.put(R.id.end_layout_top, 13);
        VIEWS_WITH_IDS.put(R.id.end_layout_icon_start, 14);
        VIEWS_WITH_IDS.put(R.id.end_layout_value_fl, 15);
        VIEWS_WITH_IDS.put(R.id.end_layout_icon_end, 16);
        VIEWS_WITH_IDS.put(R.id.end_layout_bottom, 17);
        VIEWS_WITH_IDS.put(R.id.end_layout_divider_start, 18);
        VIEWS_WITH_IDS.put(R.id.end_layout_divider_end, 19);
        VIEWS_WITH_IDS.put(R.id.end_layout_value, 20);
        VIEWS_WITH_IDS.put(R.id.end_layout_unit, 21);
        VIEWS_WITH_IDS.put(R.id.content_layout, 22);
        VIEWS_WITH_IDS.put(R.id.progress_layout, 23);
        VIEWS_WITH_IDS.put(R.id.progress_text, 24);
        VIEWS_WITH_IDS.put(R.id.content_layout_space, 25);
        VIEWS_WITH_IDS.put(R.id.progress_item, 26);
        VIEWS_WITH_IDS.put(R.id.divider_item, 27);
        VIEWS_WITH_IDS.put(R.id.start_layout_top, 28);
        VIEWS_WITH_IDS.put(R.id.start_layout_icon, 29);
        VIEWS_WITH_IDS.put(R.id.start_layout_divider, 30);
        VIEWS_WITH_IDS.put(R.id.start_layout_title, 31);
        VIEWS_WITH_IDS.put(R.id.start_layout_hint, 32);
        VIEWS_WITH_IDS.put(R.id.hint_scan_layout, 33);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_divider, 34);
        VIEWS_WITH_IDS.put(R.id.hint_scan_end_divider, 35);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_layout, 36);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_layout_icon, 37);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_layout_title, 38);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_layout_value, 39);
        VIEWS_WITH_IDS.put(R.id.hint_scan_start_layout_unit, 40);
        VIEWS_WITH_IDS.put(R.id.hint_scan_end_layout, 41);
        VIEWS_WITH_IDS.put(R.id.space_banner, 42);
    }
    /**
     * Starts at 0, but the constructor's invalidateAll sets it to 1; bit 0x1 is the only bit this
     * class uses.
     */
    public long dirtyFlags;

    /**
     * Takes the 31 views already found and passes them unchanged to the superclass. It neither
     * tags the root nor schedules a bind; only the map-based path does that.
     */
    public FastingStatusProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout1,
            AppCompatTextView textView1, Space space1, AppCompatImageView imageView, Space space2,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AppCompatTextView textView5, View childView1, ConstraintLayout layout2, ConstraintLayout layout3,
            AppCompatTextView textView6, FastingStatusProgressItemView progressItemView, AppCompatTextView textView7,
            TextView plainTextView, ConstraintLayout layout4, ConstraintLayout layout5, AppCompatTextView textView8,
            AppCompatTextView textView9, ConstraintLayout layout6, ConstraintLayout layout7,
            AppCompatTextView textView10, View childView2, AppCompatTextView textView11,
            AppCompatTextView textView12, View childView3, AppCompatTextView textView13,
            AppCompatTextView textView14, View childView4, View childView5) {
        super(bindingComponent, root, layout1, textView1, space1, imageView, space2, textView2, textView3, textView4,
                textView5, childView1, layout2, layout3, textView6, progressItemView, textView7, plainTextView,
                layout4, layout5, textView8, textView9, layout6, layout7, textView10, childView2, textView11,
                textView12, childView3, textView13, textView14, childView4, childView5);
    }

    /**
     * Fills 43 slots: the root plus the 42 ids in VIEWS_WITH_IDS. Null means the layout has no
     * included bindings.
     */
    public FastingStatusProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, VIEWS_WITH_IDS));
    }

    /**
     * Slot n is passed as view argument n. For example, slot 1 (duration_layout) goes in as a
     * ConstraintLayout and slot 14 (progress_item) as FastingStatusProgressItemView. A view of
     * another type at that id would fail its cast here.
     */
    private FastingStatusProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (Space) bindings[3], (AppCompatImageView) bindings[4], (Space) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (View) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[13], (FastingStatusProgressItemView) bindings[14], (AppCompatTextView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[22], (AppCompatTextView) bindings[23], (View) bindings[24], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (View) bindings[27], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[29], (View) bindings[30], (View) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up from it, then sets the dirty bit and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the one dirty bit and asks for a rebind; there are no children to invalidate.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the single flag only, which is true between invalidateAll and the
     * next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to store, so the value is ignored and true is returned for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields or LiveData are registered, so no change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no views. Clearing the flag under the lock is the whole bind, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
