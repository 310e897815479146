/*
 * Two-argument predicate over two Long values that fills calendars through
 * CalendarUtils.applyMillis and returns a Boolean.
 */
package app.ralvelor;

import app.calendar.CalendarUtils;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;

public final class SameMonthChecker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long time1 = (Long) obj;
        long time2 = (Long) obj2;
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = CalendarUtils.applyMillis(calendar1, time1, time2);
        // Fields 2 and 1 are Calendar.MONTH and Calendar.YEAR; both must match, so January of two
        // different years gives false.
        return Boolean.valueOf(calendar1.get(2) == calendar2.get(2) && calendar1.get(1) == calendar2.get(1));
    }
}
