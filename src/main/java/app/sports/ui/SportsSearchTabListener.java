package app.sports.ui;

import com.google.android.material.tabs.TabLayout;

import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity;

public final class SportsSearchTabListener implements TabLayout.d_2 {
    public final SportsSearchActivity activity;

    public SportsSearchTabListener(SportsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        SportsSearchActivity.SportsSearchLauncher companion = SportsSearchActivity.companion;
        activity.getClass();
        SportsSearchActivity.updateTabIndicator(tab, true);
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        SportsSearchActivity.SportsSearchLauncher companion = SportsSearchActivity.companion;
        activity.getClass();
        SportsSearchActivity.updateTabIndicator(tab, false);
    }
}
