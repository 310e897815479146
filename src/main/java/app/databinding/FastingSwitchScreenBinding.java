/*
 * Concrete binding for a screen whose layout has 55 id-bearing views under the root
 * NestedScrollView: 32 SwitchButtons, 13 LinearLayouts, 9 RelativeLayouts and one TextView.
 * Construction runs in two steps. First, ViewDataBinding.mapBindings walks the inflated tree and
 * fills a 56-slot array guided by the id-to-index table. Then the private constructor casts the
 * switch slots and hands them to SwitchGridBindingBase. With no expressions to evaluate, the other
 * methods only manage a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

/**
 * Final concrete subclass: it supplies the view lookup and the binding lifecycle methods, while
 * SwitchGridBindingBase holds the 32 switch fields.
 */
public final class FastingSwitchScreenBinding extends SwitchGridBindingBase {
  /**
   * Shared by every instance and filled once in the static block; mapBindings reads it to decide
   * which slot of the bindings array each view with an id goes into.
   */
  public static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices run from 1 to 55, each used once. Slot 0 is not in this table; the constructor reads
    // the root NestedScrollView from it.
    sViewsWithIds.put(2131363984, 1);
    sViewsWithIds.put(2131364074, 2);
    sViewsWithIds.put(2131364641, 3);
    sViewsWithIds.put(2131364019, 4);
    sViewsWithIds.put(2131364087, 5);
    sViewsWithIds.put(2131364016, 6);
    sViewsWithIds.put(2131364084, 7);
    sViewsWithIds.put(2131364017, 8);
    sViewsWithIds.put(2131364085, 9);
    sViewsWithIds.put(2131364018, 10);
    sViewsWithIds.put(2131364086, 11);
    sViewsWithIds.put(2131363501, 12);
    sViewsWithIds.put(2131363960, 13);
    sViewsWithIds.put(2131364049, 14);
    sViewsWithIds.put(2131363961, 15);
    sViewsWithIds.put(2131364050, 16);
    sViewsWithIds.put(2131363557, 17);
    sViewsWithIds.put(2131364011, 18);
    sViewsWithIds.put(2131364080, 19);
    sViewsWithIds.put(2131364012, 20);
    sViewsWithIds.put(2131364081, 21);
    sViewsWithIds.put(2131363539, 22);
    sViewsWithIds.put(2131364072, 23);
    sViewsWithIds.put(2131364073, 24);
    sViewsWithIds.put(2131363507, 25);
    sViewsWithIds.put(2131364051, 26);
    sViewsWithIds.put(2131364052, 27);
    sViewsWithIds.put(2131363525, 28);
    sViewsWithIds.put(2131364055, 29);
    sViewsWithIds.put(2131364056, 30);
    sViewsWithIds.put(2131363572, 31);
    sViewsWithIds.put(2131364088, 32);
    sViewsWithIds.put(2131364089, 33);
    sViewsWithIds.put(2131363533, 34);
    sViewsWithIds.put(2131364060, 35);
    sViewsWithIds.put(2131364061, 36);
    sViewsWithIds.put(2131363543, 37);
    sViewsWithIds.put(2131364075, 38);
    sViewsWithIds.put(2131364076, 39);
    sViewsWithIds.put(2131363536, 40);
    sViewsWithIds.put(2131364068, 41);
    sViewsWithIds.put(2131364069, 42);
    sViewsWithIds.put(2131364070, 43);
    sViewsWithIds.put(2131363585, 44);
    sViewsWithIds.put(2131364092, 45);
    sViewsWithIds.put(2131364093, 46);
    sViewsWithIds.put(2131363584, 47);
    sViewsWithIds.put(2131364090, 48);
    sViewsWithIds.put(2131364091, 49);
    sViewsWithIds.put(2131363499, 50);
    sViewsWithIds.put(2131364047, 51);
    sViewsWithIds.put(2131364048, 52);
    sViewsWithIds.put(2131363535, 53);
    sViewsWithIds.put(2131364065, 54);
    sViewsWithIds.put(2131364066, 55);
  }

  /**
   * Public entry point: mapBindings walks the tree under root once and returns the filled array,
   * which the private constructor then unpacks.
   */
  public FastingSwitchScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 56 is the array length, one more than the highest index, 55, in sViewsWithIds; the null
    // argument means no included layouts are described.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
  }
  /**
   * Private, so the array form is only reached through the public constructor, which builds the
   * array from sViewsWithIds.
   */
  private FastingSwitchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The position in this call, not the array index, decides the field. For example, bindings[51]
    // becomes switchButton1, bindings[52] switchButton2, bindings[14] switchButton3, and so on to
    // bindings[46] as switchButton32. Each cast throws ClassCastException if the layout holds a
    // different view type at that index.
    super(bindingComponent, root, (SwitchButton) bindings[51]
        , (SwitchButton) bindings[52]
        , (SwitchButton) bindings[14]
        , (SwitchButton) bindings[16]
        , (SwitchButton) bindings[26]
        , (SwitchButton) bindings[27]
        , (SwitchButton) bindings[29]
        , (SwitchButton) bindings[30]
        , (SwitchButton) bindings[35]
        , (SwitchButton) bindings[36]
        , (SwitchButton) bindings[54]
        , (SwitchButton) bindings[55]
        , (SwitchButton) bindings[41]
        , (SwitchButton) bindings[42]
        , (SwitchButton) bindings[43]
        , (SwitchButton) bindings[23]
        , (SwitchButton) bindings[24]
        , (SwitchButton) bindings[2]
        , (SwitchButton) bindings[38]
        , (SwitchButton) bindings[39]
        , (SwitchButton) bindings[19]
        , (SwitchButton) bindings[21]
        , (SwitchButton) bindings[7]
        , (SwitchButton) bindings[9]
        , (SwitchButton) bindings[11]
        , (SwitchButton) bindings[5]
        , (SwitchButton) bindings[32]
        , (SwitchButton) bindings[33]
        , (SwitchButton) bindings[48]
        , (SwitchButton) bindings[49]
        , (SwitchButton) bindings[45]
        , (SwitchButton) bindings[46]
        );
    final LinearLayout linearLayout = (LinearLayout)bindings[50];
    final LinearLayout linearLayout1 = (LinearLayout)bindings[12];
    final LinearLayout linearLayout2 = (LinearLayout)bindings[25];
    final LinearLayout linearLayout3 = (LinearLayout)bindings[28];
    final LinearLayout linearLayout4 = (LinearLayout)bindings[34];
    final LinearLayout linearLayout5 = (LinearLayout)bindings[53];
    final LinearLayout linearLayout6 = (LinearLayout)bindings[40];
    final LinearLayout linearLayout7 = (LinearLayout)bindings[22];
    final LinearLayout linearLayout8 = (LinearLayout)bindings[37];
    final LinearLayout linearLayout9 = (LinearLayout)bindings[17];
    final LinearLayout linearLayout10 = (LinearLayout)bindings[31];
    final LinearLayout linearLayout11 = (LinearLayout)bindings[47];
    final LinearLayout linearLayout12 = (LinearLayout)bindings[44];
    final RelativeLayout relativeLayout = (RelativeLayout)bindings[13];
    final RelativeLayout relativeLayout1 = (RelativeLayout)bindings[15];
    final RelativeLayout relativeLayout2 = (RelativeLayout)bindings[1];
    final RelativeLayout relativeLayout3 = (RelativeLayout)bindings[18];
    final RelativeLayout relativeLayout4 = (RelativeLayout)bindings[20];
    final RelativeLayout relativeLayout5 = (RelativeLayout)bindings[6];
    final RelativeLayout relativeLayout6 = (RelativeLayout)bindings[8];
    final RelativeLayout relativeLayout7 = (RelativeLayout)bindings[10];
    final RelativeLayout relativeLayout8 = (RelativeLayout)bindings[4];
    final SwitchButton switchButton2 = (SwitchButton)bindings[51];
    final SwitchButton switchButton3 = (SwitchButton)bindings[52];
    final SwitchButton switchButton4 = (SwitchButton)bindings[14];
    final SwitchButton switchButton5 = (SwitchButton)bindings[16];
    final SwitchButton switchButton6 = (SwitchButton)bindings[26];
    final SwitchButton switchButton7 = (SwitchButton)bindings[27];
    final SwitchButton switchButton8 = (SwitchButton)bindings[29];
    final SwitchButton switchButton9 = (SwitchButton)bindings[30];
    final SwitchButton switchButton10 = (SwitchButton)bindings[35];
    final SwitchButton switchButton11 = (SwitchButton)bindings[36];
    final SwitchButton switchButton12 = (SwitchButton)bindings[54];
    final SwitchButton switchButton13 = (SwitchButton)bindings[55];
    final SwitchButton switchButton14 = (SwitchButton)bindings[41];
    final SwitchButton switchButton15 = (SwitchButton)bindings[42];
    final SwitchButton switchButton16 = (SwitchButton)bindings[43];
    final SwitchButton switchButton17 = (SwitchButton)bindings[23];
    final SwitchButton switchButton18 = (SwitchButton)bindings[24];
    final SwitchButton switchButton19 = (SwitchButton)bindings[2];
    final SwitchButton switchButton20 = (SwitchButton)bindings[38];
    final SwitchButton switchButton21 = (SwitchButton)bindings[39];
    final SwitchButton switchButton22 = (SwitchButton)bindings[19];
    final SwitchButton switchButton23 = (SwitchButton)bindings[21];
    final SwitchButton switchButton24 = (SwitchButton)bindings[7];
    final SwitchButton switchButton25 = (SwitchButton)bindings[9];
    final SwitchButton switchButton26 = (SwitchButton)bindings[11];
    final SwitchButton switchButton27 = (SwitchButton)bindings[5];
    final SwitchButton switchButton28 = (SwitchButton)bindings[32];
    final SwitchButton switchButton29 = (SwitchButton)bindings[33];
    final SwitchButton switchButton30 = (SwitchButton)bindings[48];
    final SwitchButton switchButton31 = (SwitchButton)bindings[49];
    final SwitchButton switchButton32 = (SwitchButton)bindings[45];
    final SwitchButton switchButton33 = (SwitchButton)bindings[46];
    final TextView textView3 = (TextView)bindings[3];
    ((NestedScrollView) bindings[0]).setTag(null);
    this.setRootTag(root);
    // Afterwards mDirtyFlags is 1 rather than the all-ones starting value, so hasPendingBindings() still reports
    // true after construction.
    this.invalidateAll();
  }
  /**
   * The base reserves no observer slots, so no field change can be registered. Returning false
   * tells ViewDataBinding that no rebind is needed.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The layout has no binding expressions, so a pass does nothing but mark the binding clean.
   */
  @Override
  public final void executeBindings() {
    // All reads and writes of mDirtyFlags happen under this binding's monitor, so this reset
    // cannot interleave with invalidateAll on another thread.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Only this binding's own flag is checked; there are no included child bindings whose pending
   * state would also need asking.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the single dirty bit and asks ViewDataBinding to schedule a pass; executeBindings clears
   * the bit again.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so requestRebind() runs without holding this binding's monitor.
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
