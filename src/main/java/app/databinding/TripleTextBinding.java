/*
 * Exposes three text views, first, second and third, which callers set directly because the
 * binding declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public TripleTextBinding(DataBindingComponent component, View root,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    // The 0 reserves no observed field slots; the three references never change after
    // construction.
    super(component, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

}
