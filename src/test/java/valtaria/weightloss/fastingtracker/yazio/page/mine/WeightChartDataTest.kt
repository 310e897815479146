/*
 * Checks that the weight chart's month view averages each month's records into one point and
 * scales its value range by unit. The same three records go through launchChartData once per unit,
 * each callback storing its result under that unit, and the main looper is idled before the map is
 * read.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chart2.WeightChartDateType
import app.model.WeightUnit
import app.ralvelor.BodyDataChartVo
import app.ralvelor.UnitFormatter
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weight chart's month view: records of one month average into one point at its first record; the value range is
 *  in the user's unit (kg as stored, lb converted). */
@RunWith(RobolectricTestRunner::class)
class WeightChartDataTest {

    /**
     * Gives the epoch millis of noon UTC on an ISO date, so "2024-03-10" becomes that day's 12:00Z
     * instant.
     */
    private fun at(day: String) = Instant.parse(day + "T12:00:00Z").toEpochMilli()

    @Test
    fun monthsAverageTheirRecordsAndTheRangeFollowsTheUnit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val records = arrayListOf(
            BodyDataChartVo(at("2024-04-02"), 68f), BodyDataChartVo(at("2024-03-25"), 72f), BodyDataChartVo(at("2024-03-10"), 70f))
        val charts = HashMap<WeightUnit, BodyDataChartData>()
        for (unit in listOf(WeightUnit.KG, WeightUnit.LB)) {
            BodyDataChartData.launchChartData(context, unit, WeightChartDateType.MONTH, records, UnitFormatter()) { charts[unit] = it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val kg = charts.getValue(WeightUnit.KG)
        // March's 72 and 70 average to 71, and April has only 68, so the points are [71, 68].
        assertEquals(listOf(71f, 68f), kg.weightModels.map { it.value })
        // A month's point sits at its earliest record, March 10 rather than March 25, and the
        // points run oldest first even though the input is newest first.
        assertEquals(listOf(at("2024-03-10"), at("2024-04-02")), kg.weightModels.map { it.timestamp })
        // The range comes from the averaged points (68 to 71), not from the raw records (68 to
        // 72).
        assertEquals(68f, kg.minWeight, 1e-4f)
        assertEquals(71f, kg.maxWeight, 1e-4f)
        // The LB range is the kg range times 2.2046, so 68 becomes about 149.91 and 71 about
        // 156.53.
        assertEquals(68f * 2.2046f, charts.getValue(WeightUnit.LB).minWeight, 1e-3f)
        assertEquals(71f * 2.2046f, charts.getValue(WeightUnit.LB).maxWeight, 1e-3f)
    }
}
