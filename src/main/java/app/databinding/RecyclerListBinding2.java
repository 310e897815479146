/*
 * Holds a recycler view, an image view, a space and a divider of one layout, plus two bound
 * variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minepage.MinePageVm;
import app.ui.MineCardAdapter;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final BindableRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View divider;

  /**
   * Typed MineCardAdapter despite its name; null until assigned.
   */
  public MineCardAdapter viewModel;

  /**
   * Typed MinePageVm; null until assigned.
   */
  public MinePageVm adapterHolder;

  public RecyclerListBinding2(DataBindingComponent _bindingComponent, View _root,
      BindableRecyclerView recyclerView, AppCompatImageView iconView, Space spacer, View divider) {
    // One local field slot for a value a subclass observes.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.spacer = spacer;
    this.divider = divider;
  }
}
