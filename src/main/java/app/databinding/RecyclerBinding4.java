/*
 * Base binding for a layout with four text views and a BindableRecyclerView, holding a CardState
 * in viewModel for subclasses to bind from. It observes no fields (count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minepage.model.CardState;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

  public CardState viewModel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final BindableRecyclerView list;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores the views exactly as the caller passes them; nothing is looked up here.
   */
  public RecyclerBinding4(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText, BindableRecyclerView list, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.list = list;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
