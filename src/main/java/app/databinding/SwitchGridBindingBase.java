/*
 * Abstract base holding 32 SwitchButtons as final public fields, switchButton1 to switchButton32,
 * so screens can reach every switch of a grid layout through one type. A concrete subclass looks
 * the views up and passes them to the single constructor, which stores them without checks and
 * reserves no observer slots. Which view lands in which field is decided entirely by the argument
 * order the subclass uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton;

/**
 * Extends ViewDataBinding directly but stays abstract, so the dirty-flag and executeBindings logic
 * must come from a concrete subclass.
 */
public abstract class SwitchGridBindingBase extends ViewDataBinding {

  /**
   * The number in each field name is its position in the constructor's argument list, not a view
   * index; the subclass decides which view each number gets.
   */
  @NonNull
  public final SwitchButton switchButton1;
  @NonNull
  public final SwitchButton switchButton2;
  @NonNull
  public final SwitchButton switchButton3;
  @NonNull
  public final SwitchButton switchButton4;
  @NonNull
  public final SwitchButton switchButton5;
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
  @NonNull
  public final SwitchButton switchButton13;
  @NonNull
  public final SwitchButton switchButton14;
  @NonNull
  public final SwitchButton switchButton15;
  @NonNull
  public final SwitchButton switchButton16;
  @NonNull
  public final SwitchButton switchButton17;
  @NonNull
  public final SwitchButton switchButton18;
  @NonNull
  public final SwitchButton switchButton19;
  @NonNull
  public final SwitchButton switchButton20;
  @NonNull
  public final SwitchButton switchButton21;
  @NonNull
  public final SwitchButton switchButton22;
  @NonNull
  public final SwitchButton switchButton23;
  @NonNull
  public final SwitchButton switchButton24;
  @NonNull
  public final SwitchButton switchButton25;
  @NonNull
  public final SwitchButton switchButton26;
  @NonNull
  public final SwitchButton switchButton27;
  @NonNull
  public final SwitchButton switchButton28;
  @NonNull
  public final SwitchButton switchButton29;
  @NonNull
  public final SwitchButton switchButton30;
  @NonNull
  public final SwitchButton switchButton31;
  @NonNull
  public final SwitchButton switchButton32;

  /**
   * Thirty-two parameters of one type: nothing flags two swapped arguments, so a subclass must
   * keep its order in step with the field numbers.
   */
  public SwitchGridBindingBase(DataBindingComponent _bindingComponent, View _root,
      SwitchButton switchButton1, SwitchButton switchButton2, SwitchButton switchButton3,
      SwitchButton switchButton4, SwitchButton switchButton5, SwitchButton switchButton6,
      SwitchButton switchButton7, SwitchButton switchButton8, SwitchButton switchButton9,
      SwitchButton switchButton10, SwitchButton switchButton11, SwitchButton switchButton12,
      SwitchButton switchButton13, SwitchButton switchButton14, SwitchButton switchButton15,
      SwitchButton switchButton16, SwitchButton switchButton17, SwitchButton switchButton18,
      SwitchButton switchButton19, SwitchButton switchButton20, SwitchButton switchButton21,
      SwitchButton switchButton22, SwitchButton switchButton23, SwitchButton switchButton24,
      SwitchButton switchButton25, SwitchButton switchButton26, SwitchButton switchButton27,
      SwitchButton switchButton28, SwitchButton switchButton29, SwitchButton switchButton30,
      SwitchButton switchButton31, SwitchButton switchButton32) {
    // Zero observer slots are reserved, leaving ViewDataBinding no local fields to watch.
    super(_bindingComponent, _root, 0);
    // Stored as given; the @NonNull annotations are not checked at run time, so a null argument
    // stays null here.
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
    this.switchButton5 = switchButton5;
    this.switchButton6 = switchButton6;
    this.switchButton7 = switchButton7;
    this.switchButton8 = switchButton8;
    this.switchButton9 = switchButton9;
    this.switchButton10 = switchButton10;
    this.switchButton11 = switchButton11;
    this.switchButton12 = switchButton12;
    this.switchButton13 = switchButton13;
    this.switchButton14 = switchButton14;
    this.switchButton15 = switchButton15;
    this.switchButton16 = switchButton16;
    this.switchButton17 = switchButton17;
    this.switchButton18 = switchButton18;
    this.switchButton19 = switchButton19;
    this.switchButton20 = switchButton20;
    this.switchButton21 = switchButton21;
    this.switchButton22 = switchButton22;
    this.switchButton23 = switchButton23;
    this.switchButton24 = switchButton24;
    this.switchButton25 = switchButton25;
    this.switchButton26 = switchButton26;
    this.switchButton27 = switchButton27;
    this.switchButton28 = switchButton28;
    this.switchButton29 = switchButton29;
    this.switchButton30 = switchButton30;
    this.switchButton31 = switchButton31;
    // After this assignment every switch field is fixed for the binding's life, since all 32 are
    // final.
    this.switchButton32 = switchButton32;
  }
}
