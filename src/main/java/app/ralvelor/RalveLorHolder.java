/*
 * Holds a final reference to a RalveLorActivity and has no behaviour of its own.
 */
package app.ralvelor;

import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity;

public final class RalveLorHolder {
    public final RalveLorActivity activity;

    public RalveLorHolder(RalveLorActivity activity) {
        this.activity = activity;
    }
}
