package app.fasting.reminder

/*
 * The names FastingReminderManager registers the reminder types under. A type number is only the
 * reminder's id: each reminder is scheduled, stored, found and shown under its own number, so the
 * numbers follow a fast's course.
 */
typealias FastingReminderStrategy = ReminderType
typealias Type1ReminderStrategy = PreStartReminderStrategy
typealias Type2ReminderStrategy = UserSetReminderStrategy
typealias Type3ReminderStrategy = StartReminderStrategy
typealias Type4ReminderStrategy = TwoHourReminderStrategy
typealias Type5ReminderStrategy = MidpointReminder
typealias Type6ReminderStrategy = EndReminderStrategy
typealias Type7ReminderStrategy = FastCompletedReminderStrategy
typealias Type8ReminderStrategy = FastingStateReminder
typealias Type9ReminderStrategy = PostFastReminderStrategy
typealias Type10ReminderStrategy = TwoHourReminder
typealias Type11ReminderStrategy = LongFastReminderStrategy
typealias Type12ReminderStrategy = CustomDailyReminder
typealias Type13ReminderStrategy = EatingReminder
typealias Type14ReminderStrategy = TwoDayReminder
