/*
 * Opens a date picker for the activity's start-date field. It parses the field's current text with
 * the shared formatter to choose the picker's starting day, and hands the same activity and
 * formatter to a StartDateSetListener, which writes the chosen date back into the field.
 */
package app.health;

import android.app.DatePickerDialog;
import android.view.View;

import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class StartDateClickListener implements View.OnClickListener {
    public final HealthConnectDemoActivity activity;
    public final DateTimeFormatter formatter;
    public final LocalDate fallbackDate;

    public StartDateClickListener(HealthConnectDemoActivity activity, DateTimeFormatter formatter, LocalDate fallbackDate) {
        this.activity = activity;
        this.formatter = formatter;
        this.fallbackDate = fallbackDate;
    }

    @Override
    public final void onClick(View view) {
        LocalDate date;
        HealthConnectDemoActivity healthConnectDemoActivity = this.activity;
        DateTimeFormatter dateTimeFormatter = this.formatter;
        int i = HealthConnectDemoActivity.DEFAULT_INT;
        try {
            // Empty, malformed or differently patterned text all throw here and drop through to
            // the fallback date.
            date = LocalDate.parse(healthConnectDemoActivity.getStartDateInput().getText().toString(), dateTimeFormatter);
        } catch (Exception e) {
            // unparsable input: open the picker on the fallback date
            date = this.fallbackDate;
        }
        // LocalDate months run from 1 to 12 and the picker's from 0 to 11, so a parsed month value
        // of 12 opens the picker at index 11.
        new DatePickerDialog(this.activity, new StartDateSetListener(this.activity, this.formatter), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
    }
}
