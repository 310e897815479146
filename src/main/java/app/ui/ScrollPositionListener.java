/*
 * Takes two arguments, reads the second as an Integer list position, and schedules or cancels the
 * holder's refresh depending on whether that position is the last.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollPositionListener implements Function2 {
    public final ArrayList items;
    public final MineStepChartViewHolder holder;

    public ScrollPositionListener(ArrayList items, MineStepChartViewHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int position = (Integer) second;
        // Refresh only once the last item has been reached.
        if (position == this.items.size() - 1) {
            // With 10 items, position 9 posts the refresh listener 50 ms later on the holder's
            // main handler.
            this.holder.mainHandler.postDelayed(this.holder.refreshListener, 50L);
        } else {
            // Any other position drops every pending message on that handler, not only the
            // refresh, so a delayed refresh queued at the end is cancelled once the position moves
            // away.
            this.holder.mainHandler.removeCallbacksAndMessages(null);
            this.holder.mainHandler.removeCallbacks(this.holder.refreshListener);
        }
        return Unit.INSTANCE;
    }
}
