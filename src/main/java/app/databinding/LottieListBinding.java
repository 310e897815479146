/*
 * Abstract binding base for a layout with a divider, an icon, an included BaseTextBinding header,
 * a LottieAnimationView and a BindableRecyclerView. It has two variables: adapter of type
 * ItemListViewModel and viewModel of type MultiTypeAdapter. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.bmi.MultiTypeAdapter;
import app.fasting.viewmodel.ItemListViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class LottieListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  
  @NonNull
  public final AppCompatImageView iconView;
  
  @NonNull
  public final BaseTextBinding headerBinding;
  
  @NonNull
  public final LottieAnimationView animationView;
  
  @NonNull
  public final BindableRecyclerView recycler;
  
  public ItemListViewModel adapter;
  
  public MultiTypeAdapter viewModel;
  
  /**
   * The first View is the layout root handed to ViewDataBinding and the second is the divider, so
   * swapping them breaks the wiring. Two observable field slots are reserved.
   */
  public LottieListBinding(DataBindingComponent paramDataBindingComponent, View paramView1, View paramView2, AppCompatImageView paramAppCompatImageView, BaseTextBinding paramBaseTextBinding, LottieAnimationView paramLottieAnimationView, BindableRecyclerView paramBindableRecyclerView) {
    super(paramDataBindingComponent, paramView1, 2);
    this.divider = paramView2;
    this.iconView = paramAppCompatImageView;
    this.headerBinding = paramBaseTextBinding;
    this.animationView = paramLottieAnimationView;
    this.recycler = paramBindableRecyclerView;
  }
}
