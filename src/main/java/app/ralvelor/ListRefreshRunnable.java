package app.ralvelor;

import app.chart2.ChartPoint;

import valtaria.weightloss.fastingtracker.yazio.page.mine.LegacyWeightChartHelper;

public final class ListRefreshRunnable implements Runnable {
    public final LegacyWeightChartHelper host;
    public final ChartPoint result;

    public ListRefreshRunnable(LegacyWeightChartHelper host, ChartPoint result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        host.chart.submit(result.getValues());
    }
}
