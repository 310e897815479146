package app.ui;

import app.util.Callback;

/**
 * Declares no methods of its own; it only carries the host reference.
 */
public final class ParentHolder implements Callback {
    public final WaterChartHolder host;

    public ParentHolder(WaterChartHolder host) {
        this.host = host;
    }
}
