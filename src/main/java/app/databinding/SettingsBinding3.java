/*
 * Builds a settings screen binding from an inflated view tree. A static table maps each view id to
 * a slot, mapBindings fills an array of views by that table, and the private constructor casts
 * chosen slots into the fields of FastingSettingsBinding2. After that the binding tracks only a
 * dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view. setVariable and onFieldChange change nothing. The flag is read and written
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

public final class SettingsBinding3 extends FastingSettingsBinding2 {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;

    /**
     * This class stores only -1, 0 and 1 here; any nonzero value means bindings are pending.
     */
    public long dirtyFlags;

    static {
        // Built once when the class loads, before any constructor runs, so every instance passes
        // the same finished table to mapBindings.
        final SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(2131363979, 1);
        array.put(2131364064, 2);
        array.put(2131363977, 3);
        array.put(2131364062, 4);
        array.put(2131363978, 5);
        array.put(2131364063, 6);
        array.put(2131362891, 7);
        array.put(2131363734, 8);
        array.put(2131363982, 9);
        array.put(2131364071, 10);
        array.put(2131363588, 11);
        array.put(2131361890, 12);
        array.put(2131361891, 13);
        array.put(2131361889, 14);
        array.put(2131363052, 15);
        array.put(2131362576, 16);
        array.put(2131364054, 17);
        array.put(2131364651, 18);
        array.put(2131364648, 19);
        array.put(2131364647, 20);
        array.put(2131364646, 21);
        array.put(2131364645, 22);
        array.put(2131364655, 23);
        array.put(2131364654, 24);
        array.put(2131364650, 25);
        array.put(2131364653, 26);
        array.put(2131364649, 27);
        array.put(2131364652, 28);
        array.put(2131365264, 29);
        array.put(2131363981, 30);
        array.put(2131364083, 31);
        array.put(2131365265, 32);
        array.put(2131364009, 33);
        array.put(2131364078, 34);
        array.put(2131364010, 35);
        array.put(2131364079, 36);
        array.put(2131362369, 37);
        array.put(2131363813, 38);
        array.put(2131364006, 39);
        array.put(2131364077, 40);
        array.put(2131363779, 41);
        array.put(2131363778, 42);
        array.put(2131363777, 43);
        array.put(2131363780, 44);
        array.put(2131363781, 45);
        array.put(2131363984, 46);
        array.put(2131364074, 47);
        array.put(2131363971, 48);
        array.put(2131364058, 49);
        array.put(2131363980, 50);
        array.put(2131364067, 51);
        array.put(2131364013, 52);
        array.put(2131364082, 53);
        array.put(2131364195, 54);
        array.put(2131364197, 55);
        array.put(2131364196, 56);
        array.put(2131364198, 57);
        array.put(2131363974, 58);
        array.put(2131364059, 59);
        array.put(2131363469, 60);
        array.put(2131362772, 61);
        array.put(2131362028, 62);
        array.put(2131362017, 63);
        array.put(2131362023, 64);
        array.put(2131362012, 65);
        array.put(2131362016, 66);
        array.put(2131362033, 67);
        array.put(2131363970, 68);
        array.put(2131364057, 69);
        array.put(2131362030, 70);
        array.put(2131362047, 71);
        array.put(2131363963, 72);
        array.put(2131364053, 73);
    }

    public SettingsBinding3(DataBindingComponent root, @NonNull View views) {
        // 74 sizes the array as the largest slot, 73, plus one for slot 0. A new table entry at
        // slot 74 needs this count raised as well.
        this(root, views, ViewDataBinding.mapBindings(root, views, 74, null, sViewsWithIds));
    }

    private SettingsBinding3(DataBindingComponent root, @NonNull View views, Object[] bindings) {
        // Each cast throws ClassCastException at construction if the inflated layout puts a
        // different view type at that slot.
        super(root, views, (Button) bindings[14], (Button) bindings[12], (Button) bindings[13], (Button) bindings[65], (Button) bindings[66], (Button) bindings[63], (Button) bindings[64], (Button) bindings[62], (Button) bindings[70], (Button) bindings[67], (Button) bindings[71], (Button) bindings[37], (Button) bindings[61], (Button) bindings[60], (Button) bindings[43], (Button) bindings[42], (Button) bindings[41], (Button) bindings[44], (Button) bindings[45], (Button) bindings[38], (SwitchButton) bindings[73], (SwitchButton) bindings[17], (SwitchButton) bindings[69], (SwitchButton) bindings[49], (SwitchButton) bindings[59], (SwitchButton) bindings[4], (SwitchButton) bindings[6], (SwitchButton) bindings[2], (SwitchButton) bindings[51], (SwitchButton) bindings[10], (SwitchButton) bindings[47], (SwitchButton) bindings[40], (SwitchButton) bindings[34], (SwitchButton) bindings[36], (SwitchButton) bindings[53], (SwitchButton) bindings[31], (Button) bindings[54], (Button) bindings[56], (Button) bindings[55], (Button) bindings[57], (EditText) bindings[22], (EditText) bindings[20], (EditText) bindings[27], (EditText) bindings[25], (Group) bindings[28], (View) bindings[29], (View) bindings[32]);
        
        // Each cast index picks the view for one base-class field, following the slot table rather
        // than argument order. Editing either the table or this list means checking the other.
        // -1 sets every bit, so the binding already reports pending before invalidateAll narrows
        // the flags to 1.
        this.dirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding from the view. The
        // preceding setTag(null) clears the layout tag left on the scroll view first.
        setRootTag(views);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ignores both arguments and returns true for every variable id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock; no view is written, so a rebind here only resets the
            // pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write, and requestRebind runs after it is released.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field triggers a rebind through this
        // path.
        return false;
    }
}
