/*
 * Feeds ViewPager2 scroll progress into a DotsIndicator, ignoring selection and scroll-state
 * events.
 */
package app.callbacks2;

import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

public final class DotsIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final DotsIndicator indicator;

    public DotsIndicatorPageListener(DotsIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DotsIndicator indicator = this.indicator;
        // Wraps the page into the dot range: with pagesPerDot 3, page 7 gives index 1; pagesPerDot
        // must be nonzero or the modulo throws ArithmeticException.
        indicator.selectedIndex = position % indicator.pagesPerDot;
        indicator.scrollOffset = positionOffset;
        indicator.postInvalidate();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
