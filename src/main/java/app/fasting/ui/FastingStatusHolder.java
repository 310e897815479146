/*
 * Holds a final reference to a FastingStatusActivity for code that needs it later.
 */
package app.fasting.ui;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity;

public final class FastingStatusHolder {
    public final FastingStatusActivity activity;

    public FastingStatusHolder(FastingStatusActivity fastingStatusActivity) {
        this.activity = fastingStatusActivity;
    }
}
