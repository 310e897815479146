/*
 * Abstract binding base with an icon, a label and an included FourLayoutBinding. It carries two
 * variables: item of type EmptyState, set through the subclass's setItem, and selection of type
 * BadgeModel. setState only forwards to setItem for code that uses that name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.EmptyState;
import app.model.BadgeModel;

public abstract class ItemSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;
  
  @NonNull
  public final AppCompatTextView labelView;
  
  @NonNull
  public final FourLayoutBinding contentBinding;
  
  public EmptyState item;
  
  /**
   * No setter is declared in this class for this variable.
   */
  public BadgeModel selection;
  
  public ItemSelectorBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView, FourLayoutBinding paramFourLayoutBinding) {
    // ViewDataBinding reserves one observable local field slot for this binding.
    super(paramDataBindingComponent, paramView, 1);
    this.iconView = paramAppCompatImageView;
    this.labelView = paramAppCompatTextView;
    this.contentBinding = paramFourLayoutBinding;
  }
  
  public abstract void setItem(EmptyState paramEmptyState);

  // FastingOverviewBinding's name for the same variable (the food detail page's header state)
  public void setState(EmptyState state) {
    setItem(state);
  }
}
