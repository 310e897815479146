/*
 * Hides the keyboard on the sports search screen each time the pager selects a page. The
 * scroll-progress and scroll-state callbacks are left empty.
 */
package app.sports.ui;

import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity;

public final class SportsSearchPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final SportsSearchActivity activity;

    public SportsSearchPageListener(SportsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        SportsSearchActivity.SportsSearchLauncher companion = SportsSearchActivity.companion;
        // Runs on every page selection, so a keyboard left open on the previous page is closed.
        activity.hideKeyboard();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
