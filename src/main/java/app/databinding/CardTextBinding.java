/*
 * Abstract binding for a card with a title text inside a ConstraintLayout, plus a mutable
 * cardModel slot for the ConfigEntry the card shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.ConfigEntry;

public abstract class CardTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Not final and with no setter here, so it stays null until a subclass or caller assigns it.
   */
  public ConfigEntry cardModel;

  public CardTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
