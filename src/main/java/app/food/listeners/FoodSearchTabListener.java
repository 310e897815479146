/*
 * Tab listener for the food search screen that keeps each tab's selected styling in step through
 * FoodSearchActivity.setTabSelectedState and stores the chosen tab position in the view model's
 * selectedTab value. Reselecting a tab does nothing.
 */
package app.food.listeners;

import com.google.android.material.tabs.TabLayout;

import foodsearch.FoodSearchVm;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity;

public final class FoodSearchTabListener implements TabLayout.OnTabSelectedListener {
   public final FoodSearchActivity activity;
   public final TabLayout tabLayout;

   public FoodSearchTabListener(FoodSearchActivity activity, TabLayout tabLayout) {
      this.activity = activity;
      this.tabLayout = tabLayout;
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      BindingActivity bindingActivity = this.activity;
      // Styling is applied before the visibility check, so a selection made while the tab bar is
      // hidden still changes its look but is not stored.
      FoodSearchActivity.setTabSelectedState(tab, true);
      // only remember the tab while the tab bar is visible
      if (tabLayout.getVisibility() == 0) {
         FoodSearchVm viewModel = (FoodSearchVm) bindingActivity.getViewModel();
         if (viewModel != null) {
            // A null tab is stored as position 0.
            viewModel.getSelectedTab().setValue(tab != null ? tab.getPosition() : 0);
         }
      }
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      FoodSearchActivity.setTabSelectedState(tab, false);
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
