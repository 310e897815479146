/*
 * Holds references to the id-bearing views of a settings layout: 24 buttons, 16 switch buttons, 4
 * edit texts, one constraint Group and two plain views. It binds no data itself. The constructor
 * stores each view it receives in a final field. A concrete subclass must supply the views in a
 * fixed parameter order and implement the binding callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable, hasPendingBindings,
 * invalidateAll and onFieldChange to be implemented; a subclass supplies them.
 */
public abstract class FastingSettingsBinding2 extends ViewDataBinding {
  
  
  /**
   * Field order differs from constructor order: here button10 through button20 follow button1,
   * while in the constructor they follow button9.
   */
  @NonNull
  
  public final Button button1;
  
  
  @NonNull
  
  public final Button button10;
  
  
  @NonNull
  
  public final Button button11;
  
  
  @NonNull
  
  public final Button button12;
  
  
  @NonNull
  
  public final Button button13;
  
  
  @NonNull
  
  public final Button button14;
  
  
  @NonNull
  
  public final Button button15;
  
  
  @NonNull
  
  public final Button button16;
  
  
  @NonNull
  
  public final Button button17;
  
  
  @NonNull
  
  public final Button button18;
  
  
  @NonNull
  
  public final Button button19;
  
  
  @NonNull
  
  public final Button button2;
  
  
  @NonNull
  
  public final Button button20;
  
  
  /**
   * switchButton6 to switchButton12 are declared among the buttons, but they arrive as the 6th to
   * 12th SwitchButton parameters.
   */
  @NonNull
  
  public final SwitchButton switchButton6;
  
  
  @NonNull
  
  public final SwitchButton switchButton7;
  
  
  @NonNull
  
  public final SwitchButton switchButton8;
  
  
  @NonNull
  
  public final SwitchButton switchButton9;
  
  
  @NonNull
  
  public final SwitchButton switchButton10;
  
  
  @NonNull
  
  public final SwitchButton switchButton11;
  
  
  @NonNull
  
  public final SwitchButton switchButton12;
  
  
  /**
   * button21 to button24 are passed after all 16 SwitchButton parameters, not next to the other
   * buttons.
   */
  @NonNull
  
  public final Button button21;
  
  
  @NonNull
  
  public final Button button22;
  
  
  @NonNull
  
  public final Button button23;
  
  
  @NonNull
  
  public final Button button24;
  
  
  /**
   * The four EditTexts are the parameters that come right after button24.
   */
  @NonNull
  
  public final EditText editText1;
  
  
  @NonNull
  
  public final EditText editText2;
  
  
  @NonNull
  
  public final EditText editText3;
  
  
  @NonNull
  
  public final EditText editText4;
  
  
  @NonNull
  
  public final Button button3;
  
  
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
   * one field can hide several views at once.
   */
  @NonNull
  
  public final Group group;
  
  
  @NonNull
  
  public final Button button4;
  
  
  @NonNull
  
  public final Button button5;
  
  
  @NonNull
  
  public final Button button6;
  
  
  @NonNull
  
  public final Button button7;
  
  
  @NonNull
  
  public final Button button8;
  
  
  @NonNull
  
  public final Button button9;
  
  
  /**
   * switchButton1 is the first SwitchButton parameter, right after button20, even though it is
   * declared near the end.
   */
  @NonNull
  
  public final SwitchButton switchButton1;
  
  
  /**
   * view1 and view2 are the last two parameters, after the Group.
   */
  @NonNull
  
  public final View view1;
  
  
  @NonNull
  
  public final View view2;
  
  
  @NonNull
  
  public final SwitchButton switchButton13;
  
  
  @NonNull
  
  public final SwitchButton switchButton14;
  
  
  @NonNull
  
  public final SwitchButton switchButton15;
  
  
  @NonNull
  
  public final SwitchButton switchButton16;
  
  
  @NonNull
  
  public final SwitchButton switchButton2;
  
  
  @NonNull
  
  public final SwitchButton switchButton3;
  
  
  @NonNull
  
  public final SwitchButton switchButton4;
  
  
  @NonNull
  
  public final SwitchButton switchButton5;
  
  /**
   * Views are matched by type and position only: 20 Buttons, 16 SwitchButtons, 4 Buttons, 4
   * EditTexts, the Group, then two Views. Swapping two views of the same type still compiles but
   * attaches the wrong view to a field.
   */
  public FastingSettingsBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Button paramButton1, Button paramButton2, Button paramButton3, Button paramButton4, Button paramButton5, Button paramButton6, Button paramButton7, Button paramButton8, Button paramButton9, Button paramButton10, Button paramButton11, Button paramButton12, Button paramButton13, Button paramButton14, Button paramButton15, Button paramButton16, Button paramButton17, Button paramButton18, Button paramButton19, Button paramButton20, SwitchButton paramSwitchButton1, SwitchButton paramSwitchButton2, SwitchButton paramSwitchButton3, SwitchButton paramSwitchButton4, SwitchButton paramSwitchButton5, SwitchButton paramSwitchButton6, SwitchButton paramSwitchButton7, SwitchButton paramSwitchButton8, SwitchButton paramSwitchButton9, SwitchButton paramSwitchButton10, SwitchButton paramSwitchButton11, SwitchButton paramSwitchButton12, SwitchButton paramSwitchButton13, SwitchButton paramSwitchButton14, SwitchButton paramSwitchButton15, SwitchButton paramSwitchButton16, Button paramButton21, Button paramButton22, Button paramButton23, Button paramButton24, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, EditText paramEditText4, Group paramGroup, View paramView1, View paramView2) {
    // A local field count of 0 means the base class sets up no observer slots, so nothing here is
    // watched for changes.
    super(paramDataBindingComponent, paramView, 0);
    // Each assignment stores a reference to the inflated view; the field and the layout share the
    // same object.
    this.button1 = paramButton1;
    this.button2 = paramButton2;
    this.button3 = paramButton3;
    this.button4 = paramButton4;
    this.button5 = paramButton5;
    this.button6 = paramButton6;
    this.button7 = paramButton7;
    this.button8 = paramButton8;
    this.button9 = paramButton9;
    this.button10 = paramButton10;
    this.button11 = paramButton11;
    this.button12 = paramButton12;
    this.button13 = paramButton13;
    this.button14 = paramButton14;
    this.button15 = paramButton15;
    this.button16 = paramButton16;
    this.button17 = paramButton17;
    this.button18 = paramButton18;
    this.button19 = paramButton19;
    this.button20 = paramButton20;
    this.switchButton1 = paramSwitchButton1;
    this.switchButton2 = paramSwitchButton2;
    this.switchButton3 = paramSwitchButton3;
    this.switchButton4 = paramSwitchButton4;
    this.switchButton5 = paramSwitchButton5;
    this.switchButton6 = paramSwitchButton6;
    this.switchButton7 = paramSwitchButton7;
    this.switchButton8 = paramSwitchButton8;
    this.switchButton9 = paramSwitchButton9;
    this.switchButton10 = paramSwitchButton10;
    this.switchButton11 = paramSwitchButton11;
    this.switchButton12 = paramSwitchButton12;
    this.switchButton13 = paramSwitchButton13;
    this.switchButton14 = paramSwitchButton14;
    this.switchButton15 = paramSwitchButton15;
    this.switchButton16 = paramSwitchButton16;
    this.button21 = paramButton21;
    this.button22 = paramButton22;
    this.button23 = paramButton23;
    this.button24 = paramButton24;
    this.editText1 = paramEditText1;
    this.editText2 = paramEditText2;
    this.editText3 = paramEditText3;
    this.editText4 = paramEditText4;
    this.group = paramGroup;
    this.view1 = paramView1;
    this.view2 = paramView2;
  }
}
