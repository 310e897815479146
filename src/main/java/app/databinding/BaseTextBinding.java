/*
 * Abstract binding base wrapping one text view, label, plus a text field for the value a subclass
 * binds through setText. Every getter below returns that same label, so screens that call it a
 * button, tab title, value or next link all reach one view. setTitle only forwards to setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public String text;
  @NonNull
  public final AppCompatTextView label;

  public BaseTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView
    serviceView) {
    super(bindingComponent, root, 0);
    this.label = serviceView;
  }

  /**
   * setTitle forwards here, so both calls share whatever the subclass does with the string.
   */
  public abstract void setText(String text);

    // The names the screens read these views by.
    public AppCompatTextView getValue() {
        return label;
    }

    public AppCompatTextView getActionText() {
        return label;
    }

    public AppCompatTextView getNextButton() {
        return label;
    }

    public AppCompatTextView getTabTitle() {
        return label;
    }

    public AppCompatTextView getTextView() {
        return label;
    }

    public AppCompatTextView getTitleText() {
        return label;
    }

    public AppCompatTextView getTvNext() {
        return label;
    }

    public AppCompatTextView getButton() {
        return label;
    }

    public AppCompatTextView getTitle() {
        return label;
    }

    public AppCompatTextView getButtonText() {
        return label;
    }

    public AppCompatTextView getTopNext() {
        return label;
    }

  // ListSectionBinding's name for the header text
  public void setTitle(String title) {
    setText(title);
  }
}
