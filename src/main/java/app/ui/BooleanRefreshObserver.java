/*
 * Refreshes the step-chart holder on every Boolean change, whatever the value; any exception
 * thrown by the refresh is printed and swallowed.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class BooleanRefreshObserver implements Observer<Boolean> {
    public final MineStepChartViewHolder host;

    public BooleanRefreshObserver(MineStepChartViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Boolean it) {
        MineStepChartViewHolder host = this.host;
        try {
            host.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
