/*
 * Holds three icons and a text label and routes the item model through the abstract setViewModel,
 * which a subclass implements. The base gets zero local field slots, so nothing here is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.GuideItemItem;

public abstract class ProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final TextView textLabel;

  /**
   * Never assigned in this class; whether it holds the model depends on how a subclass implements
   * setViewModel.
   */
  public GuideItemItem mViewModel;

  public ProfileBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      TextView textLabel) {
    super(_bindingComponent, _root, 0);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textLabel = textLabel;
  }

  public abstract void setViewModel(GuideItemItem viewModel);

  // The name the including layouts set the item by.
  public void setItem(GuideItemItem item) {
    setViewModel(item);
  }
}
