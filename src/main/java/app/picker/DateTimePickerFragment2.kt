/*
 * A dialog fragment that lets the user pick a day, hour, minute and, in 12-hour format, AM/PM, and
 * turns the choice into epoch milliseconds. onCreateView fills the day picker from a base day and
 * records each entry's start time in timestamps. getSelectedTime rebuilds a time from the current
 * picker values, and updatePickers does the reverse, positioning the pickers from a timestamp.
 * Both rely on daysBefore, so the day list must be built before either is called.
 */
package app.picker

import app.util2.DateFormatter
import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.CalendarFactory
import app.handlers.ClickHandler
import app.handlers.CreateFoodClickListener
import app.widget.NumberPickerUtils
import app.referrer.DeepLinkHandler
import app.text.StringDecoder
import app.time.EndTimeInitializer
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.ui.CalendarRequestHandler
import app.ui.ReadSupplier
import app.ui.ValueProvider
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import java.util.Calendar

class DateTimePickerFragment2 : BaseDialogFragment() {

    /**
     * Number of entries in the day picker; onCreateView resets it to daysBefore + 1 when a start
     * time is present.
     */
    var dayCount = 21
    /**
     * Index of the base day in the day picker, so picker value minus daysBefore is the day offset
     * from the base day.
     */
    var daysBefore = 10

    var dayPicker: NumberPickerView? = null
    var hourPicker: NumberPickerView? = null
    var minutePicker: NumberPickerView? = null
    @JvmField
    var amPmPicker: NumberPickerView? = null

    val dateFormatLazy = lazy(ReadSupplier(this, 1))

    /**
     * A negative value from either lazy time is treated throughout as "not set", switching the
     * base day and the day range.
     */
    private val startTime = lazy(ValueProvider(this, 3))
    private val endTime = lazy(EndTimeInitializer(this, 1))

    /**
     * One entry per day-picker index, holding the start of that day's calendar as built in
     * onCreateView; updatePickers searches it to map a timestamp back to an index.
     */
    val timestamps = ArrayList<Long>()

    var timeCallback: ((Long) -> Unit)? = null
    var onConfirmCallback: (() -> Unit)? = null

    // the confirm button's handler (CreateFoodClickListener kind 1) hands the picked time to onConfirm,
    // the cancel button's (ClickHandler kind 1) calls onCancel: the two callbacks above
    val onConfirm: ((Long) -> Unit)?
        get() = timeCallback
    val onCancel: (() -> Unit)?
        get() = onConfirmCallback

    fun buildSelection(context: Context): Long = getSelectedTime(context)


    fun getStartTime(): Long = startTime.value as Long
    fun getEndTime(): Long = endTime.value as Long

    /**
     * In 12-hour mode the hour picker value is treated as 0..11 for hours 1..12. For example,
     * value 2 gives 3 for AM and 15 for PM, and value 11 gives 0 for AM and 12 for PM.
     */
    fun getSelectedTime(context: Context): Long {
        val hour = hourPicker?.let {
            if (FastingPrefs.getInstance(context).isUserTimeFormat24h()) {
                it.value
            } else {
                when {
                    it.value == 11 -> if (amPmPicker?.value == 1) 12 else 0
                    amPmPicker?.value == 1 -> it.value + 13
                    else -> it.value + 1
                }
            }
        } ?: 0

        val minute = minutePicker?.value ?: 0

        // The base day comes from the start time with minutes, seconds and milliseconds cleared,
        // or from midnightCalendar when no start time is set.
        val calendar = if (getStartTime() >= 0) {
            CalendarFactory
                .create("calendar", Calendar.HOUR_OF_DAY, 0, getStartTime())
                .apply {
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    timeInMillis
                }
        } else {
            DateUtils.CalendarHelper.midnightCalendar(null)
        }
        // For example, with daysBefore 10 and picker value 12, the base day moves forward by 2
        // days.
        dayPicker?.let {
            calendar.add(
                Calendar.DAY_OF_YEAR,
                it.value - daysBefore
            )
        }

        // Hour and minute are applied last, so the result is the chosen day plus the chosen clock
        // time.
        return CalendarRequestHandler.toMillis(calendar, Calendar.HOUR_OF_DAY, hour, Calendar.MINUTE, minute)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_datetime_picker_2, container, false)

        dayPicker = view.findViewById(R.id.datePicker)
        hourPicker = view.findViewById(R.id.hourPicker)
        minutePicker = view.findViewById(R.id.minutePicker)
        amPmPicker = view.findViewById(R.id.amPmPicker)

        view.findViewById<View>(R.id.okButton).setOnClickListener(CreateFoodClickListener(this, 1))
        val createFoodButton =
            view.findViewById<View>(R.id.createFoodView)
        createFoodButton?.setOnClickListener(ClickHandler(this, 1))

        // The pickers start invisible; their ranges and listeners are set below only when the
        // fragment is attached to an activity.
        dayPicker?.visibility = View.INVISIBLE
        hourPicker?.visibility = View.INVISIBLE
        minutePicker?.visibility = View.INVISIBLE
        amPmPicker?.visibility = View.INVISIBLE

        val ctx = activity
        if (ctx != null) {
            dayPicker?.let { dp ->
                val cal = if (getStartTime() >= 0)
                    run {
                        // With both start and end times set, the list shrinks to two days, the day
                        // before the base day and the base day; with only a start time it keeps
                        // daysBefore + 1 days ending on the base day.
                        daysBefore =
                            if (getEndTime() >= 0) 1 else daysBefore
                        dayCount = daysBefore + 1
                        CalendarFactory
                            .create("calendar", Calendar.HOUR_OF_DAY, 0, getStartTime())
                            .apply {
                                set(Calendar.MINUTE, 0)
                                set(Calendar.SECOND, 0)
                                set(Calendar.MILLISECOND, 0)
                                timeInMillis
                            }
                    }
                else DateUtils.CalendarHelper.midnightCalendar(null)
                // Moving back by daysBefore first means that, after dayCount single-day steps, the
                // base day sits at index daysBefore.
                cal.add(Calendar.DAY_OF_YEAR, -daysBefore)

                // Cleared so that calling onCreateView again does not append stale days after the
                // new ones.
                timestamps.clear()
                // The labels and timestamps are filled in the same loop, so index i in the picker
                // matches timestamps[i].
                val dayNames = ArrayList<String>(dayCount)
                repeat(dayCount) {
                    timestamps.add(cal.timeInMillis)
                    dayNames.add(
                        DateFormatter.formatDayLabel(
                            ctx,
                            cal.timeInMillis
                        )
                    )
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                }

                dp.displayedValues = dayNames.toTypedArray()
                dp.minValue = 0
                dp.maxValue = dayNames.size - 1
            }

            hourPicker?.let { hp ->
                if (FastingPrefs.getInstance(ctx).isUserTimeFormat24h()) {
                    NumberPickerUtils.setRange(hp, 0, 23, true)
                } else {
                    NumberPickerUtils.setRange(hp, 1, 12, false)
                }
            }

            minutePicker?.let { mp ->
                NumberPickerUtils.setRange(mp, 0, 59, true)
            }

            if (FastingPrefs.getInstance(ctx).isUserTimeFormat24h()) {
                amPmPicker?.visibility = View.GONE
            } else {
                amPmPicker?.let { NumberPickerUtils.setAmPmValues(it) }
            }

            // Only needed in 12h format
            if (!FastingPrefs.getInstance(ctx).isUserTimeFormat24h()) {
                // Only the hour picker reacts while it is still scrolling, and only in 12-hour
                // mode.
                hourPicker?.setOnValueChangeListenerInScrolling(ValueChangeToggler(this))
            }

            // Change listeners are attached only when a start or end time bounds the range;
            // otherwise changes are just read back on confirm.
            if (getStartTime() >= 0 || getEndTime() >= 0) {
                hourPicker?.setOnValueChangedListener(PickerChangeListener(this))
                minutePicker?.setOnValueChangedListener(DeepLinkHandler(this))
                dayPicker?.setOnValueChangedListener(PickerValueListener(this))
                amPmPicker?.setOnValueChangedListener(PickerValueListener2(this))
            }

            // Posting queues the task on the UI thread, so it runs after the ranges and displayed
            // values above are in place.
            minutePicker?.post(
                ViewActionTask(
                    0,
                    this,
                    ctx
                )
            )
        }

        // Lazily create the shared tracker instance
        if (SharedInstance.instance == null) {
            // Ensures a shared instance exists before the screen is tracked.
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        ActivityTracker.trackScreen(className)
        return view
    }


    override fun releaseHandler() {
        super.releaseHandler()
        // Lazily create the shared tracker instance
        if (SharedInstance.instance == null) {
            // Applies the same shared-instance check when the handler is released, after the base
            // class has run its own release.
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
    }


    /**
     * This is the inverse of the hour mapping in getSelectedTime. For example, hour 0 gives picker
     * 11 with AM, 12 gives 11 with PM, 15 gives 2 with PM, and 9 gives 8 with AM.
     */
    fun updatePickers(context: Context, timeStamp: Long) {
        val cal = Calendar.getInstance().apply {
            timeInMillis = timeStamp
        }
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        minutePicker?.value = minute

        if (FastingPrefs.getInstance(context).isUserTimeFormat24h()) {
            hourPicker?.value = hour
        } else {
            when {
                hour == 0 -> {
                    amPmPicker?.value = 0
                    hourPicker?.value = 11
                }
                // midday
                hour == 12 -> {
                    amPmPicker?.value = 1
                    hourPicker?.value = 11
                }
                // afternoon
                hour > 12 -> {
                    hourPicker?.value = hour - 13
                    amPmPicker?.value = 1
                }
                // morning
                else -> {
                    hourPicker?.value = hour - 1
                    amPmPicker?.value = 0
                }
            }
        }

        // The search picks the first day whose range from its start to addOffset's bound contains
        // the timestamp; with no match the last day stays selected.
        dayPicker?.let { picker ->
            var pickerIndex = picker.maxValue
            for (index in timestamps.indices) {
                val dayStart = timestamps[index]
                if (timeStamp >= dayStart) {
                    val dayEnd = DateUtils.CalendarHelper.addOffset(
                        1,
                        dayStart,
                        0
                    )
                    if (timeStamp < dayEnd) {
                        pickerIndex = index
                        break
                    }
                }
            }
            when {
                pickerIndex in 0..picker.maxValue -> {
                    dayPicker?.value = pickerIndex
                }
                pickerIndex > picker.maxValue -> {
                    dayPicker?.value = picker.maxValue
                }
            }
        }
    }

    companion object {
        val className: String = StringDecoder.decode("", "")

        init {
            StringDecoder.decode("", "")
        }

        /**
         * Stores two times under decoded keys: one minute before timeStamp, and one day earlier
         * plus one minute. For example, for 10:00 on day D, the first is 09:59 on D and the second
         * is 10:01 on D-1.
         */
        fun putTimeRange(bundler: Bundle, timeStamp: Long) {
            val startTime = StringDecoder.decode("", "")
            val calendarStart = Calendar.getInstance().apply {
                timeInMillis = timeStamp
                add(Calendar.MINUTE, -1)
            }
            bundler.putLong(startTime, calendarStart.timeInMillis)

            val endTime = StringDecoder.decode("", "")
            val calendarEnd = Calendar.getInstance().apply {
                timeInMillis = timeStamp
                add(Calendar.DAY_OF_YEAR, -1)
                add(Calendar.MINUTE, 1)
            }
            bundler.putLong(endTime, calendarEnd.timeInMillis)
        }
    }

}
