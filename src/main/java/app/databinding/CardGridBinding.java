/*
 * Holds direct references to the views of a card layout: a container, an icon, two text labels and
 * four divider views. Each is set once by the constructor and exposed as a public final field, so
 * callers reach them without searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  public CardGridBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, AppCompatImageView icon, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour) {
    // Zero tells the data binding base class that this layout observes no fields, so it reserves
    // no listener slots.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }
}
