/*
 * Concrete stats-content binding that binds no data and only hands views to StatsContentBinding.
 * The two-argument constructor has mapBindings fill 96 slots, and the private one passes slots 0
 * to 19 to the full constructor. It then clears rootLayout's tag, tags the root with this binding
 * and marks it pending. Slots 20 to 95 are located but not held; dirtyFlags is the only state, and
 * the remaining overrides just set, clear or test it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding6 extends StatsContentBinding
{
    /**
     * Maps each of 95 layout view ids to its slot, 1 to 95, leaving slot 0 for the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Defaults to 0; only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;
    
    static {
        // Filled once when the class loads, before any constructor can use it.
        VIEWS_WITH_IDS = new SparseIntArray();
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364337, 1);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364336, 2);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362410, 3);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363346, 4);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363347, 5);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363344, 6);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364530, 7);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365445, 8);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364528, 9);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363276, 10);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363277, 11);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364921, 12);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365019, 13);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364815, 14);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364488, 15);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362708, 16);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364501, 17);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362411, 18);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365085, 19);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364899, 20);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364499, 21);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364905, 22);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364900, 23);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364510, 24);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364950, 25);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365165, 26);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364509, 27);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362294, 28);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363306, 29);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362296, 30);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363308, 31);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362295, 32);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363307, 33);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362399, 34);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363349, 35);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363348, 36);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363345, 37);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364460, 38);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362560, 39);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364318, 40);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362391, 41);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365182, 42);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365187, 43);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365186, 44);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365181, 45);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365327, 46);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365180, 47);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365185, 48);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365184, 49);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364855, 50);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364859, 51);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364858, 52);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364852, 53);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364851, 54);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364857, 55);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364856, 56);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365292, 57);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365296, 58);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365295, 59);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365290, 60);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365289, 61);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365294, 62);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365293, 63);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364284, 64);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365288, 65);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364334, 66);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362460, 67);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363093, 68);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363102, 69);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363101, 70);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363098, 71);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363095, 72);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363094, 73);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363080, 74);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363090, 75);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363088, 76);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363085, 77);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363079, 78);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363089, 79);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363082, 80);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363081, 81);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131364431, 82);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362400, 83);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362660, 84);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362656, 85);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362655, 86);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362648, 87);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362649, 88);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362651, 89);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131362653, 90);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363396, 91);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363399, 92);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363398, 93);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131365250, 94);
        SettingsBinding6.VIEWS_WITH_IDS.put(2131363044, 95);
    }
    
    // The root is the base class's rootLayout; the other views it holds take the first mapped ids, in its order.
    public SettingsBinding6(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree under root once and fills an array of 96 views, the root
        // plus one per table entry; a slot whose id isn't present in the inflated layout stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, null, VIEWS_WITH_IDS));
    }

    /**
     * Receives the array from mapBindings, where index i holds the view registered for slot i.
     */
    private SettingsBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot types must match the casts: slot 1 as a View, slots 2 to 9 as AppCompatTextView and
        // slots 10 to 19 as View; a mismatch throws ClassCastException when the binding is built.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19]);
        // Clears rootLayout's tag; setRootTag then tags the root view with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules a rebind, so the first pass is queued as soon as
        // the binding exists.
        this.invalidateAll();
    }

    /**
     * Only forwards its twenty views to the base class; built this way, the binding has no root
     * tag and dirtyFlags stays 0 until invalidateAll is called.
     */
    public SettingsBinding6(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout, final View view2, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final AppCompatTextView appCompatTextView6, final AppCompatTextView appCompatTextView7, final AppCompatTextView appCompatTextView8, final View view3, final View view4, final View view5, final View view6, final View view7, final View view8, final View view9, final View view10, final View view11, final View view12) {
        super(bindingComponent, view, constraintLayout, view2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and discards the value, reporting true.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        // With nothing bound, a pass only resets the flag, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it sees the latest value written by invalidateAll or
            // executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        // Writes to a long aren't guaranteed atomic in Java, so the lock also keeps readers from
        // seeing a half-written value.
        synchronized (this) {
            // Any nonzero value would mark pending work; 1 is the value used.
            this.dirtyFlags = 1L;
        }
        // Asks the framework to run executeBindings on a later frame rather than at once.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so every change notification is declined with false.
        switch (n) {
            default: {
                return false;
            }
        }
    }
}
