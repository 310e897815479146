/*
 * Page-change listener that tells the FoodSearchActivity to refresh its page each time a page
 * becomes selected; scroll progress and scroll-state changes are ignored.
 */
package app.food.listeners;

import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity;

public final class FoodSearchPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
	public final FoodSearchActivity activity;

	public FoodSearchPageListener(FoodSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float f, int i) {
	}

	@Override
	public final void onPageSelected(int i) {
		activity.refreshPage();
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
	}
}
