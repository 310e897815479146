/*
 * Re-renders the calorie intake card from the card's own current state whenever the observed Food
 * changes, rather than from the emitted Food.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.data.Food;

public final class StateRefreshObserver implements Observer<Food> {
    public final CalorieIntakeCard refresher;

    public StateRefreshObserver(CalorieIntakeCard refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onChanged(Food it) {
        CalorieIntakeCard refresher = this.refresher;
        refresher.refresh(refresher.currentState);
    }
}
