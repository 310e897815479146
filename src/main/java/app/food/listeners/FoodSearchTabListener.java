package app.food.listeners;

import com.google.android.material.tabs.TabLayout;

import foodsearch.FoodSearchVm;

import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity;
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity;

public final class FoodSearchTabListener implements TabLayout.d_2 {
   public final FoodSearchActivity activity;
   public final TabLayout tabLayout;

   public FoodSearchTabListener(FoodSearchActivity activity, TabLayout tabLayout) {
      this.activity = activity;
      this.tabLayout = tabLayout;
   }

   @Override
   public final void a(TabLayout.g_2 tab) {
      BindingActivity bindingActivity = this.activity;
      FoodSearchActivity.setTabSelectedState(tab, true);
      // only remember the tab while the tab bar is visible
      if (tabLayout.getVisibility() == 0) {
         FoodSearchVm viewModel = (FoodSearchVm) bindingActivity.viewModel;
         if (viewModel != null) {
            viewModel.selectedTab = tab != null ? tab.c : 0;
         }
      }
   }

   @Override
   public final void b(TabLayout.g_2 tab) {
      FoodSearchActivity.setTabSelectedState(tab, false);
   }
}
