/*
 * On any change, kind 0 re-renders a calorie intake card from its current state, and any other
 * kind clears a water activity's selected record and reloads its history.
 */
package app.ui;

import androidx.lifecycle.Observer;

// import app.water.WaterTask; (the water task exists nowhere)
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity;

public final class WaterObserver implements Observer<Object> {
    public final int kind;
    public final Object rcv;

    public WaterObserver(Object rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final void onChanged(Object it) {
        int i = this.kind;
        if (i == 0) {
            CalorieIntakeCard card = (CalorieIntakeCard) this.rcv;
            card.refresh(card.currentState);
        } else {
            WaterActivity activity = (WaterActivity) this.rcv;
            // -1 marks no selected record, and it is cleared before the reload so the redrawn
            // history shows nothing selected.
            activity.selectedRecordId = -1L;
            activity.refreshHistory();
            // activity.runTask(new WaterTask(activity, false));
        }
    }
}
