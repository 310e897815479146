package app.flow

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.action.FastingCalendarAdapter
import app.databinding.FastingHistoryBindingImpl
import app.lambda.SlotFive
import app.lambda.SlotTwo
import app.util2.DateUtils.CalendarHelper
import app.util2.SpanFormatter
import model.TrackingSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import java.time.Duration
import java.util.Calendar
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * The daily tab's calendars (jobs 5, 31). The tab stops at the daily layout's hidden root tag (README); behind that stop it
 * is given the binding its layout makes (FastingHistoryBindingImpl over fragment_home_daily), as its view would be.
 */
@RunWith(RobolectricTestRunner::class)
class DailyCalendarTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun dailyTab(): HomeDailyFragment {
        val daily = HomeDailyFragment()
        runCatching { host.supportFragmentManager.beginTransaction().add(daily, null).commitNow() }
        daily.binding = FastingHistoryBindingImpl(null, LayoutInflater.from(host).inflate(R.layout.fragment_home_daily, null))
        daily.onBindingReady()
        return daily
    }

    /** The week calendar (LazyValueFactory 2) sits in the binding's pager on the selected day's week; a tap on an
     *  earlier day of it picks that day for the tab. */
    @Test
    fun theWeekCalendarShowsTheSelectedWeekAndATapPicksADay() {
        val daily = dailyTab()
        val weeks = daily.weekAdapter
        assertSame(weeks, daily.binding!!.pager.adapter)
        val week = weeks.weeks.single()
        assertTrue(daily.selectedDate in week)
        assertEquals(Calendar.SUNDAY, CalendarHelper.toCalendar(week[0], true)[Calendar.DAY_OF_WEEK])

        weeks.displayMode = TrackingSource.END // the plain mode loads the fasting history from its store (README)
        val row = weeks.onCreateViewHolder(FrameLayout(host), 0) as FastingCalendarAdapter.WeekViewHolder
        weeks.onBindViewHolder(row, 0)
        row.firstDayItem.clickView.value.performClick()

        assertEquals(week[0], daily.selectedDate)
        assertEquals(week[0], weeks.todayMillis)
        assertEquals(week, weeks.weeks.single())
    }

    /** The month calendar (FastingCalendarPresenter): its tab opens it with the weekday labels and its buttons, up to
     *  loading its fasted days from the day store, which stops at its hidden database name (README); a tap on it closes it. */
    @Test
    fun theCalendarTabOpensTheMonthAndATapOnItClosesIt() {
        val daily = dailyTab()
        val binding = daily.binding!!
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        val stop = runCatching { binding.calendarTab.performClick() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)
        assertTrue(daily.fastingPageHelper.isShowing)
        assertEquals(View.VISIBLE, binding.calendarLayout.visibility)
        assertEquals(SpanFormatter.getWeekdayNames(host)[0], binding.sundayLabel.text.toString())
        assertEquals(SpanFormatter.getWeekdayNames(host)[6], binding.saturdayLabel.text.toString())
        assertTrue(binding.todayButton.hasOnClickListeners() && binding.dateButton.hasOnClickListeners())

        binding.calendarLayout.performClick()
        assertFalse(daily.fastingPageHelper.isShowing)
    }

    /** The card list (job 5), the tab made as the program makes it past the mapper's stops, laid out at 1080x2160 and
     *  drawn with two of its cards: they lie one below another, each shorter than the list. */
    @Test
    fun theCardsLieOneBelowAnotherEachShorterThanTheList() = pastTheMapperStops {
        val daily = HomeDailyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, daily).commitNow()
        // two of the tab's own cards that show with these layouts (the calorie card's day stops at its hidden database name, README)
        daily.viewModel!!.pageItems.value = listOf(daily.cardMap().getValue(SlotTwo::class.java), daily.cardMap().getValue(SlotFive::class.java))
        daily.binding!!.executePendingBindings()
        val root = host.window.decorView
        layOutAndDraw(root)

        val list = daily.binding!!.recyclerView
        val cards = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, cards.size)
        cards.zipWithNext { above, below -> assertTrue(below.top >= above.bottom) }
        assertTrue(cards.all { it.height < list.height })
    }
}
