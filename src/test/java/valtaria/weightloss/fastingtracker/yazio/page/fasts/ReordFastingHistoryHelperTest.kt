/*
 * Checks how the fasting history helper turns fasts into bars, both as built records and as bound
 * list rows. The first test builds records with RecordBuilder.createVo from start and end times
 * made by at, and compares their day labels, hours and share of the bar. The second binds one
 * record through bindRecords into a RecyclerView, lays the list out at a fixed size and reads the
 * view holder it creates.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.fasting.ui.RecordFastsViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/** The history strip's bars (fasting pages): each fast is labelled with its day(s) and filled by its hours against a
 *  26-hour bar, at least 1% and at most 100%; a fast ending before its start gets no bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReordFastingHistoryHelperTest {

    /**
     * Times fall in one fixed month in local time, with minutes, seconds and milliseconds zeroed,
     * so the gap between two calls is a whole number of hours.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun barsShowTheFastsDaysAndItsShareOfTheBar() {
        val overnight = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 20), at(15, 12), at(15, 12), false)!!
        assertEquals("15", overnight.dateText) // a fast over midnight is the day it ended
        assertEquals(16f, overnight.fastingHour, 0.001f)
        // 16 of 26 hours is 61.5%, and the expected 61 shows the share is cut down, not rounded.
        assertEquals(61, overnight.progress) // 16 of 26 hours
        assertEquals(16f, overnight.goalHour, 0.001f)

        val threeDays = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(16, 20), at(16, 20), false)!!
        assertEquals("14-16", threeDays.dateText)
        // From 08:00 on the 14th to 20:00 on the 16th is 60 hours, more than the 26-hour bar, so
        // the share is capped at 100.
        assertEquals(100, threeDays.progress)

        val justStarted = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(14, 8) + 60_000L, at(14, 8) + 60_000L, true)!!
        assertEquals("14", justStarted.dateText)
        // One minute is well under 1%, but the bar is raised to its 1% floor.
        assertEquals(1, justStarted.progress)

        // An end two hours before the start yields no record.
        assertNull(ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(14, 6), at(14, 6), false))
    }

    @Test
    fun aBoundFastShowsItsDayHoursAndBar() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val list = RecyclerView(context)
        val helper = ReordFastingHistoryHelper(CardView(context), View(context), TextView(context), View(context),
            TextView(context), list, null, null, false)
        val overnight = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 20), at(15, 12), at(15, 12), false)!!
        helper.bindRecords(Triple(arrayListOf(overnight), 1, -1))
        // The list creates and binds its first view holder only once it is measured and laid out,
        // here at 700 by 300; without this step, findViewHolderForAdapterPosition would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 700, 300)

        val bar = list.findViewHolderForAdapterPosition(0) as RecordFastsViewHolder
        assertEquals("15", bar.dateText.text.toString())
        assertEquals(View.VISIBLE, bar.progressText.visibility)
        assertEquals(View.GONE, bar.arrowIcon.visibility) // a fast with a goal has no arrow
        assertEquals("16", bar.fastingBgView.label)
        assertEquals(100, bar.itemView.layoutParams.width) // a seventh of the strip
    }
}
