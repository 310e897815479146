package app.ui

import java.util.Calendar

/** Sets the two fields on this calendar and returns its time ([CalendarRequestHandler.toMillis]). */
fun Calendar.toMillis(field: Int, value: Int, field2: Int, value2: Int): Long =
    CalendarRequestHandler.toMillis(this, field, value, field2, value2)
