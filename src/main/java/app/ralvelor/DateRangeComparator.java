/*
 * Two-argument function that casts both arguments to Long and returns
 * DateUtils.CalendarHelper.isSameWeek for them; non-Long arguments throw ClassCastException.
 */
package app.ralvelor;

import app.util2.DateUtils;

import kotlin.jvm.functions.Function2;

public final class DateRangeComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DateUtils.CalendarHelper.isSameWeek((Long) obj, (Long) obj2);
    }
}
