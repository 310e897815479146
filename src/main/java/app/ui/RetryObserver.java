/*
 * Reloads the water chart holder's history on every String change, whatever the value; an
 * exception thrown by the reload is printed and swallowed.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class RetryObserver implements Observer<String> {
    public final WaterChartHolder host;

    public RetryObserver(WaterChartHolder host) {
        this.host = host;
    }

    @Override
    public final void onChanged(String it) {
        WaterChartHolder host = this.host;
        try {
            host.loadWaterHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
