/*
 * The kind decides what happens on any change: 0 re-renders a calorie intake card from its current
 * state, printing and swallowing any exception, and any other kind reloads a settings activity's
 * settings.
 */
package app.ui;

import androidx.lifecycle.Observer;

import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

public final class SettingsChangeObserver implements Observer<Object> {
    public final int kind;

    /**
     * The host's real type must match kind, or onChanged throws ClassCastException.
     */
    public SettingsChangeObserver(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final Object host;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                CalorieIntakeCard card = (CalorieIntakeCard) this.host;
                try {
                    card.refresh(card.currentState);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                ((SettingActivity) this.host).refreshSettings();
                return;
        }
    }
}
