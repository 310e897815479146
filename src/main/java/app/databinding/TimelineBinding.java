/*
 * Concrete binding that binds no data and only hands eight of the layout's views to
 * SpacedFooterBinding: six Space views, a text view and one plain view. The two-argument
 * constructor has mapBindings fill 25 slots using the id table. The private one picks the needed
 * slots, resets dirtyFlags, clears the root's tag, tags the root with this binding and marks it
 * pending. The remaining overrides keep dirtyFlags as a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimelineBinding extends SpacedFooterBinding
{

    public TimelineBinding(DataBindingComponent component, View view) {
        // VIEWS_WITH_IDS is filled when the class loads, so it is ready here even though it is
        // declared further down.
        this(component, view, mapBindings(component, view, 25, null, VIEWS_WITH_IDS));
    }

    private TimelineBinding(DataBindingComponent component, View view, Object[] mapped) {
        // Slots 23, 24, 11, 14, 17 and 20 must be Space views, slot 12 an AppCompatTextView and
        // slot 3 any View; the other mapped slots are found but not kept.
        this(component, view, (Space) mapped[23], (Space) mapped[24], (Space) mapped[11], (Space) mapped[14], (Space) mapped[17], (Space) mapped[20], (AppCompatTextView) mapped[12], (View) mapped[3]);
        // This -1 is overwritten by invalidateAll below, which leaves the field at 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    /**
     * Maps 24 layout view ids to slots 1 to 24; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        TimelineBinding.VIEWS_WITH_IDS.put(2131364309, 1);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364398, 2);
        TimelineBinding.VIEWS_WITH_IDS.put(2131365308, 3);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364222, 4);
        TimelineBinding.VIEWS_WITH_IDS.put(2131365309, 5);
        TimelineBinding.VIEWS_WITH_IDS.put(2131363316, 6);
        TimelineBinding.VIEWS_WITH_IDS.put(2131363238, 7);
        TimelineBinding.VIEWS_WITH_IDS.put(2131363215, 8);
        TimelineBinding.VIEWS_WITH_IDS.put(2131363210, 9);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364396, 10);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364362, 11);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364954, 12);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364955, 13);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364363, 14);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364956, 15);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364957, 16);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364364, 17);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364958, 18);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364959, 19);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364365, 20);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364960, 21);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364961, 22);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364261, 23);
        TimelineBinding.VIEWS_WITH_IDS.put(2131364276, 24);
    }
    
    /**
     * Forwards the eight views only; no root tag is set and dirtyFlags stays 0 when this
     * constructor is used directly.
     */
    public TimelineBinding(final DataBindingComponent bindingComponent, final View view, final Space space1, final Space space2, final Space space3, final Space space4, final Space space5, final Space space6, final AppCompatTextView textView, final View view2) {
        super(bindingComponent, view, space1, space2, space3, space4, space5, space6, textView, view2);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and keeps nothing.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable field exists, so every local field id falls to the default and is
        // declined.
        switch (n) {
            default: {
                return false;
            }
        }
    }
}
