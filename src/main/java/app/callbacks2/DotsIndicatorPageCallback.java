package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

public final class DotsIndicatorPageCallback implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final DotsIndicator indicator;

    public DotsIndicatorPageCallback(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void a(float positionOffset, int position) {
        DotsIndicator indicator = this.indicator;
        indicator.selectedIndex = position;
        indicator.scrollOffset = positionOffset;
        indicator.postInvalidate();
    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int state) {
    }
}
