// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    public XBounds f = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Whether the entry lies in the visible x range of the set. */
    public boolean g(Entry e, ILineDataSet set) {
        if (e == null) return false;
        for (int i = 0; i < set.Q(); i++) {
            if (set.u(i) == e) return true;
        }
        return false;
    }

    public static class XBounds {
        /** first index */
        public int a;
        /** last index */
        public int b;
        /** range */
        public int c;

        public void a(BarLineScatterCandleBubbleDataProvider chart, ILineDataSet dataSet) {
            a = 0;
            b = Math.max(dataSet.Q() - 1, 0);
            c = b - a;
        }
    }
}
