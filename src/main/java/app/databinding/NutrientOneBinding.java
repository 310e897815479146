/*
 * Keeps the one title text view for a subclass to bind; with zero local field slots it observes
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NutrientOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  protected NutrientOneBinding(Object _bindingComponent, View _root, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.title = title;
  }
}
