/*
 * Toggles one day's nutrition entry as the history adapter's selected day, keyed by its date, then
 * redraws the list.
 */
package app.ui;

import android.view.View;

import app.model.DayNutrition;

public final class FastingDurationClickListener implements View.OnClickListener {
    public final DayNutrition option;
    public final HistoryAdapter adapter;

    public FastingDurationClickListener(HistoryAdapter adapter, DayNutrition dayNutrition) {
        this.adapter = adapter;
        this.option = dayNutrition;
    }

    @Override
    public final void onClick(View it) {
        HistoryAdapter adapter = this.adapter;
        long selected = adapter.getSelectedDay();
        DayNutrition option = this.option;
        long id = option.date;
        // Tapping the selected entry again clears the selection.
        adapter.setSelectedDay(selected == id ? -1L : id);
        // A day whose protein, carbs and fat add up to zero or less is always deselected; for
        // example, 0 + 0 + 0 clears the selection even right after the toggle.
        if (option.protein + option.carbs + option.fat <= 0) {
            adapter.setSelectedDay(-1L);
        }
        adapter.notifyDataSetChanged();
    }
}
