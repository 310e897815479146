/*
 * Abstract binding base for a search screen made of a logo, a search header holding the text
 * field, dividers, a tab strip and a SportsSearchViewPager, plus a SportSearchViewModel field for
 * a subclass to bind. The constructor only stores the views. The two getters return the tab
 * container and the search header under the names the screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import foodsearch.SportSearchViewModel;

import valtaria.weightloss.fastingtracker.yazio.view.SportsSearchViewPager;

public abstract class SportsSearchBinding extends ViewDataBinding {
  public SportSearchViewModel mViewModel;
  @NonNull
  public final ImageView logo;
  @NonNull
  public final ConstraintLayout searchView;
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout searchScrollView;
  @NonNull
  public final EditText searchField;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final SportsSearchViewPager pager;

  public SportsSearchBinding(DataBindingComponent bindingComponent, View root, ImageView logo, ConstraintLayout
    searchView, View divider, LinearLayout searchScrollView, EditText searchField, View bottomDivider, TabLayout tabLayout,
    SportsSearchViewPager pager) {
    // Three local field ids, 0 to 2, are reserved for observable values a subclass may register.
    super(bindingComponent, root, 3);
    this.logo = logo;
    this.searchView = searchView;
    this.divider = divider;
    this.searchScrollView = searchScrollView;
    this.searchField = searchField;
    this.bottomDivider = bottomDivider;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

    // The names the screens read these views by.
    public LinearLayout getTabContainer() {
        // The tab container is the LinearLayout stored as searchScrollView.
        return searchScrollView;
    }

    public ConstraintLayout getSearchContainer() {
        // The search container is the ConstraintLayout stored as searchView.
        return searchView;
    }
}
