package app.callbacks2;

import androidx.viewpager2.widget.ViewPager2;

import valtaria.weightloss.fastingtracker.yazio.view.DotsIndicator;

public final class DotsIndicatorPageListener extends ViewPager2.e_2 {
    public final DotsIndicator indicator;

    public DotsIndicatorPageListener(DotsIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public final void a(int position) {
    }

    @Override
    public final void b(float positionOffset, int position, int positionOffsetPixels) {
        DotsIndicator indicator = this.indicator;
        indicator.selectedIndex = position % indicator.pagesPerDot;
        indicator.scrollOffset = positionOffset;
        indicator.postInvalidate();
    }

    @Override
    public final void c(int state) {
    }
}
