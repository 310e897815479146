/*
 * Runnable that, when run, adds every item of source.chartItems to the limitLines collection of
 * the helper's xAxisRenderer; addAll keeps entries already present rather than replacing them.
 */
package app.ralvelor;

import valtaria.weightloss.fastingtracker.yazio.page.mine.BodyDataChartData;
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper;

public final class SyncListRunnable implements Runnable {
    public final WeightChartHelper host;
    public final BodyDataChartData source;

    public SyncListRunnable(WeightChartHelper host, BodyDataChartData source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public final void run() {
        host.xAxisRenderer.limitLines.addAll(source.chartItems);
    }
}
