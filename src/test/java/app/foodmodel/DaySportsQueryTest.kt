package app.foodmodel

import app.data.SportBean
import app.data.SportRecord
import app.fasting.db.RecordDao
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sport data: a day's exercise records are read from that day's midnight to the next, and each gets its sport by id. */
@RunWith(RobolectricTestRunner::class)
class DaySportsQueryTest {

    @Test
    fun aDaysRecordsAreReadForThatDayAndGetTheirSport() {
        val asked = ArrayList<Any>()
        val run = SportBean().apply { sportId = "run"; name = "Running" }
        // the records table as the query sees it: two records of the day, one sport known
        val dao = Proxy.newProxyInstance(RecordDao::class.java.classLoader, arrayOf(RecordDao::class.java)) { _, method, args ->
            when (method.name) {
                "getBetween" -> { asked += args[0]; asked += args[1]
                    arrayListOf(SportRecord().apply { sportId = "run" }, SportRecord().apply { sportId = "swim" }) }
                "findByNames" -> { asked += (args[0] as Array<*>).toSet(); arrayListOf(run) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RecordDao
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
        val start = day.timeInMillis
        day.add(Calendar.DAY_OF_MONTH, 1)

        val sports = RecentSportModel.RecentSportHelper.queryDaySports(start, -1L, dao)

        assertEquals(listOf<Any>(start, day.timeInMillis, setOf("run", "swim")), asked)
        assertSame(run, sports[0].sportBean)
        assertNull(sports[1].sportBean)
    }
}
