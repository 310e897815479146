/*
 * Keeps a DotsIndicator in step with a classic ViewPager: only scroll progress is forwarded, while
 * selection and scroll-state events are ignored.
 */
package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

public final class DotsIndicatorPageCallback implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final DotsIndicator indicator;

    public DotsIndicatorPageCallback(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DotsIndicator indicator = this.indicator;
        indicator.selectedIndex = position;
        indicator.scrollOffset = positionOffset;
        // postInvalidate schedules the redraw on the UI thread, so the indicator draws with the
        // index and fraction just stored.
        indicator.postInvalidate();
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
