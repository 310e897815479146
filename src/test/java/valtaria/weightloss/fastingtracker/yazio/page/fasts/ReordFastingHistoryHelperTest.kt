package valtaria.weightloss.fastingtracker.yazio.page.fasts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/** The history strip's bars (fasting pages): each fast is labelled with its day(s) and filled by its hours against a
 *  26-hour bar, at least 1% and at most 100%; a fast ending before its start gets no bar. */
class ReordFastingHistoryHelperTest {

    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    @Test
    fun barsShowTheFastsDaysAndItsShareOfTheBar() {
        val overnight = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 20), at(15, 12), at(15, 12), false)!!
        assertEquals("15", overnight.dateText) // a fast over midnight is the day it ended
        assertEquals(16f, overnight.fastingHour, 0.001f)
        assertEquals(61, overnight.progress) // 16 of 26 hours
        assertEquals(16f, overnight.goalHour, 0.001f)

        val threeDays = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(16, 20), at(16, 20), false)!!
        assertEquals("14-16", threeDays.dateText)
        assertEquals(100, threeDays.progress)

        val justStarted = ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(14, 8) + 60_000L, at(14, 8) + 60_000L, true)!!
        assertEquals("14", justStarted.dateText)
        assertEquals(1, justStarted.progress)

        assertNull(ReordFastingHistoryHelper.RecordBuilder.createVo(16f, at(14, 8), at(14, 6), at(14, 6), false))
    }
}
