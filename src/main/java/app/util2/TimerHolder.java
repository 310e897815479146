/*
 * Owns an optional Timer. cancelTimer cancels and purges it, then clears the field, so a repeat
 * call finds null and does nothing.
 */
package app.util2;

import java.util.Timer;

public final class TimerHolder {
    public Timer timer;

    public final void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
    }
}
