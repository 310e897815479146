package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel2.FilterViewModel;
import app.articles.ArticleListAdapter;
import app.articles.InsightCardAdapter;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

/**
 * Base binding for a list layout: an icon, a divider, a nested badge binding and two recycler
 * views. presenter, callbacks and state start null.
 */
public abstract class FastingListBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;
  
  @NonNull
  public final AppCompatImageView emptyImage;
  
  @NonNull
  public final BadgeBinding badgeBinding;
  
  @NonNull
  public final BindableRecyclerView itemList;
  
  @NonNull
  public final BindableRecyclerView gridList;
  
  public FilterViewModel presenter;
  
  public InsightCardAdapter callbacks;
  
  public ArticleListAdapter state;
  
  public FastingListBinding2(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, BadgeBinding paramBadgeBinding, BindableRecyclerView paramBindableRecyclerView1, BindableRecyclerView paramBindableRecyclerView2, View paramView1) {
    // Reserves three slots for observed fields.
    super(paramDataBindingComponent, paramView, 3);
    this.emptyImage = paramAppCompatImageView;
    // Binding of an included layout. Its views are reached through it, not through this class.
    this.badgeBinding = paramBadgeBinding;
    this.itemList = paramBindableRecyclerView1;
    this.gridList = paramBindableRecyclerView2;
    this.divider = paramView1;
  }
}
