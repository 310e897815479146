package app.flow

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import app.action.FastingCalendarAdapter
import app.action.FastingCardAdapter
import app.callbacks2.LazyProviderFunction
import app.callbacks2.LazyValueFactory
import app.callbacks2.TimePickerListener
import app.databinding.OverviewBinding
import app.fasting.location.IndexedClickListener
import app.fasting.viewmodel2.UiActionHandler
import app.lambda.DailyHomeViewModel
import app.lambda.SlotFive
import app.lambda.SlotIndexState
import app.lambda.SlotSeven
import app.lambda.SlotSix
import app.lambda.SlotTwo
import app.lambda.StepCardViewModel
import app.text.TimestampUpdater
import app.util2.DateUtils.CalendarHelper
import app.util2.setDebouncedClickListener
import foodsearch.ClickDispatcher
import foodsearch.HealthSyncViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.page.FastingCalendarPresenter
import java.util.Calendar

/**
 * The daily tab of MainActivity: one card list (fasting, calendar, steps, calories, food, sports,
 * weight, water) for [selectedDate], with the fasting calendar above it.
 * Dates are yyyyMMdd numbers, as CalendarHelper.toCalendar reads them.
 */
class HomeDailyFragment : BindingFragment<HealthSyncViewModel, OverviewBinding>() {

    companion object {
        @JvmField
        val TAG: String = "HomeDailyFragment"

        @JvmField
        val screenName: String = TAG

        /** Today as yyyyMMdd. */
        @JvmStatic
        fun today(): Long {
            val c = Calendar.getInstance()
            return c[Calendar.YEAR] * 10000L + (c[Calendar.MONTH] + 1) * 100L + c[Calendar.DAY_OF_MONTH]
        }
    }

    /** Told of every date the user picks (MainActivity keeps it in its view model). */
    var dateChangeListener: Function1<Any?, Any?>? = null

    @JvmField
    var selectedDate: Long = today()

    val todayMillis: Long
        get() = today()

    var savedTimestamp = 0L
    var firstStart = true
    var isPageVisible = false
        private set
    var calendarType: Any? = null
        private set
    var fastingDetailsVisible = true
        private set

    val dailyAdapter by lazy { FastingCardAdapter(this) }

    val fastingPageHelper by lazy {
        FastingCalendarPresenter({ binding }, this, LazyProviderFunction(this, 2))
    }

    /** The week calendar above the cards (the overview binding's pager); a tapped day becomes [selectedDate]. */
    val weekAdapter by lazy { LazyValueFactory(this, 2).invoke() as FastingCalendarAdapter }

    /** The cards by their class; each is made once. */
    val cards: Map<Class<*>, FastingCardAdapter.FastingCardItem> by lazy {
        linkedMapOf(
            SlotSeven::class.java to SlotSeven(),
            DailyHomeViewModel::class.java to DailyHomeViewModel(),
            StepCardViewModel::class.java to StepCardViewModel(),
            SlotTwo::class.java to SlotTwo(),
            SlotIndexState::class.java to SlotIndexState(),
            SlotFive::class.java to SlotFive(),
            SlotSix::class.java to SlotSix()
        )
    }

    /** Health Connect permission request; the result goes to [TimePickerListener.onResult]. */
    val permissionLauncher: ActivityResultLauncher<Set<String>> = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract(),
        TimePickerListener(this)::onResult
    )

    override fun getLayoutId(): Int = R.layout.fragment_home_daily

    override fun getViewModelClass(): Class<HealthSyncViewModel> = HealthSyncViewModel::class.java

    override fun onBindingReady() {
        // 24 is the overview binding's adapter variable; it lists the view model's pageItems
        binding?.setVariable(24, dailyAdapter)
        binding?.pager?.adapter = weekAdapter
        weekAdapter.listener = TimestampUpdater(::selectDate)
        // the month calendar: its tab opens and closes it (ClickDispatcher 2), a tap on it closes it (IndexedClickListener 3)
        binding?.calendarTab?.setDebouncedClickListener(ClickDispatcher(fastingPageHelper, 2))
        binding?.calendarLayout?.setOnClickListener(IndexedClickListener(fastingPageHelper, 3))
        refreshData()
    }

    override fun onInvisible() {
        isPageVisible = true
        refreshData()
    }

    override fun onVisible() {
        isPageVisible = false
    }

    fun cardMap(): Map<Class<*>, FastingCardAdapter.FastingCardItem> = cards

    /** Shows the cards of [date] (yyyyMMdd). */
    fun selectDate(date: Long) {
        selectedDate = date
        dateChangeListener?.invoke(date)
        refreshData()
    }

    /** The first commit's refresh routine (UiActionHandler 2): cards, lucky-draw card, calendar days. */
    fun refreshData() {
        UiActionHandler(this, 2).invoke(null)
    }

    /** Position of the first card of [viewType] in the list, -1 if none. */
    fun findPositionOfType(viewType: Int): Int =
        dailyAdapter.items?.indexOfFirst { it.viewType == viewType } ?: -1

    fun setCalendarType(source: Any) {
        calendarType = source
    }

    /** Hides the fasting details while the fasting calendar is shown. */
    fun setFastingDetailsVisible(visible: Boolean) {
        fastingDetailsVisible = visible
        dailyAdapter.notifyDataSetChanged()
    }

    fun showOverlay(show: Boolean) {
        binding?.listDivider?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The refresh's first step: the cards from the top, and the week calendar on the week of [selectedDate] (Sunday first). */
    fun updateCalendarPosition() {
        binding?.recyclerView?.scrollToPosition(0)
        val day = CalendarHelper.toCalendar(selectedDate, true)
        day.add(Calendar.DAY_OF_YEAR, 1 - day[Calendar.DAY_OF_WEEK])
        weekAdapter.weeks.clear()
        weekAdapter.weeks.add(List(7) { CalendarHelper.toDateCode(day).also { day.add(Calendar.DAY_OF_YEAR, 1) } })
        weekAdapter.todayMillis = selectedDate
        weekAdapter.notifyDataSetChanged()
    }

    fun checkPermission(onGranted: Function0<*>) {
        if (isAdded) {
            onGranted.invoke()
        }
    }
}
