/*
 * Refreshes the nutrition chart holder each time the observed String changes, whatever its value.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class TitleChangeObserver implements Observer<String> {
    public final NutritionChartHolder host;

    public TitleChangeObserver(NutritionChartHolder host) {
        this.host = host;
    }

    @Override
    public final void onChanged(String it) {
        this.host.refresh();
    }
}
