package app.ui.adapter

import android.app.Activity
import app.data.TimeLineVo
import app.water.CountEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity

/**
 * A tap on a day's water row of the records timeline opens the water history with that day's time as the one extra;
 * a row without a water entry opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TimeLineWaterRowTest {

    @Test
    fun waterRowTapOpensTheWaterHistoryOfItsDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = LogAdapter(activity, null)
        val day = System.currentTimeMillis() - 3 * 86_400_000L
        val entry = CountEntry().apply { timestamp = day; count = 1800; total = 2000 }

        TimeLineClickListener(TimeLineVo(1, day, "", entry), adapter).onClick(null)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TimeLineWaterActivity::class.java.name, started.component!!.className)
        assertEquals(day, started.extras!!.keySet().map { started.extras!!.getLong(it) }.single())

        TimeLineClickListener(TimeLineVo(1, day, "", null), adapter).onClick(null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
