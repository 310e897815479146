/*
 * Takes the date chosen in the start-date picker, builds a LocalDate from it and writes it into
 * the activity's start-date field. It uses the formatter the click listener parses with, so the
 * text reads back as the same day.
 */
package app.health;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final HealthConnectDemoActivity activity;
    public final DateTimeFormatter formatter;

    public StartDateSetListener(HealthConnectDemoActivity activity, DateTimeFormatter formatter) {
        this.activity = activity;
        this.formatter = formatter;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int mi, int day) {
        int i = HealthConnectDemoActivity.DEFAULT_INT;
        // the picker's month is zero-based
        LocalDate parse = LocalDate.of(year, mi + 1, day);
        // Replaces any existing text, and the next click reopens the picker on this date.
        this.activity.getStartDateInput().setText(parse.format(this.formatter));
    }
}
