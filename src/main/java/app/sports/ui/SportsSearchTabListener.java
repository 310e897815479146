/*
 * Keeps the sports search tab indicators in step with tab selection through the shared launcher's
 * updateTabIndicator. A newly selected tab gets the selected style, the tab losing selection gets
 * the unselected style, and reselecting a tab changes nothing.
 */
package app.sports.ui;

import com.google.android.material.tabs.TabLayout;

import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity;

public final class SportsSearchTabListener implements TabLayout.OnTabSelectedListener {
    public final SportsSearchActivity activity;

    public SportsSearchTabListener(SportsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        SportsSearchActivity.SportsSearchLauncher companion = SportsSearchActivity.companion;
        activity.getClass();
        companion.updateTabIndicator(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        SportsSearchActivity.SportsSearchLauncher companion = SportsSearchActivity.companion;
        activity.getClass();
        companion.updateTabIndicator(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
