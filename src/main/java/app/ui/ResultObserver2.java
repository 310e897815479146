/*
 * Reloads the calorie intake card on every String change, whatever the new value is.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class ResultObserver2 implements Observer<String> {
    public final CalorieIntakeCard host;

    public ResultObserver2(CalorieIntakeCard host) {
        this.host = host;
    }

    @Override
    public final void onChanged(String it) {
        this.host.reload();
    }
}
