/*
 * Runnable that, when run, reads result.b() from the stored chart Entry and passes it to
 * host.chart.d; both calls happen only at run time, not at construction.
 */
package app.ralvelor;

import com.github.mikephil.charting.data.Entry;

import valtaria.weightloss.fastingtracker.yazio.page.mine.LegacyWeightChartHelper;

public final class ListRefreshRunnable implements Runnable {
    public final LegacyWeightChartHelper host;
    public final Entry result;

    public ListRefreshRunnable(LegacyWeightChartHelper host, Entry result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        host.chart.d(result.b());
    }
}
