/*
 * Binds a keypad layout: it maps 23 slots from a NestedScrollView root, where slot 1 is a TextView
 * and the other mapped slots are buttons for the digits, double zero, backspace, the left and
 * right buttons, the keyboard toggle and the picker. No view is updated from data. The only state
 * is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears, both under a lock on
 * this. setVariable returns true for every id, and onFieldChange returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class KeypadBindingImpl extends ClickCallback  {
    /**
     * Assigns slots 1 to 22; slot 0 is the root and has no id entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.R.id.layout_keypad, 1);
        viewIdMap.put(app.R.id.keypad_0, 2);
        viewIdMap.put(app.R.id.keypad_00, 3);
        viewIdMap.put(app.R.id.keypad_keyboard, 4);
        viewIdMap.put(app.R.id.keypad_1, 5);
        viewIdMap.put(app.R.id.keypad_2, 6);
        viewIdMap.put(app.R.id.keypad_3, 7);
        viewIdMap.put(app.R.id.keypad_4, 8);
        viewIdMap.put(app.R.id.keypad_5, 9);
        viewIdMap.put(app.R.id.keypad_6, 10);
        viewIdMap.put(app.R.id.keypad_7, 11);
        viewIdMap.put(app.R.id.keypad_8, 12);
        viewIdMap.put(app.R.id.keypad_9, 13);
        viewIdMap.put(app.R.id.keypad_backspace, 14);
        viewIdMap.put(app.R.id.keypad_left_button, 15);
        viewIdMap.put(app.R.id.keypad_picker, 16);
        viewIdMap.put(app.R.id.keypad_picker_handle, 17);
        viewIdMap.put(app.R.id.keypad_picker_scroller, 18);
        viewIdMap.put(app.R.id.keypad_picker_m0, 19);
        viewIdMap.put(app.R.id.keypad_picker_m1, 20);
        viewIdMap.put(app.R.id.keypad_picker_m2, 21);
        viewIdMap.put(app.R.id.keypad_right_button, 22);
    }
    
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 1.
     */
    public long dirtyFlags = -1L;
    
    public KeypadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 23 covers the root plus indices 1 to 22 from viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap);
        // The mapped views are only type-checked here; they are not stored.
        Button rightButton = (Button) bindings[22];
        Button backspaceButton = (Button) bindings[14];
        Button key5 = (Button) bindings[9];
        Button key4 = (Button) bindings[8];
        Button key6 = (Button) bindings[10];
        Button key3 = (Button) bindings[7];
        Button key1 = (Button) bindings[5];
        Button key2 = (Button) bindings[6];
        Button key9 = (Button) bindings[13];
        Button pickerM1 = (Button) bindings[20];
        Button pickerM2 = (Button) bindings[21];
        Button pickerScroller = (Button) bindings[18];
        Button pickerM0 = (Button) bindings[19];
        Button pickerHandle = (Button) bindings[17];
        Button key0 = (Button) bindings[2];
        Button key8 = (Button) bindings[12];
        Button key7 = (Button) bindings[11];
        Button leftButton = (Button) bindings[15];
        Button key00 = (Button) bindings[3];
        // Unlike the other mapped slots, slot 1 (layout_keypad) is cast to TextView, so the layout
        // must declare a TextView for that id or a ClassCastException is thrown.
        TextView keypadLayout = (TextView) bindings[1];
        Button keyboardButton = (Button) bindings[4];
        Button pickerButton = (Button) bindings[16];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Requests the first rebind once the root is tagged with this binding.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No local fields are observed, so no change ever triggers a rebind.
            default:
                return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view takes bound values.
            this.dirtyFlags = 0;
        }
    }
}
