/*
 * Checks that the intake chart's job links each day's food record to its food: a proxy DAO stands
 * in for the database, the day cache is pointed at it, and the job is run once.
 */
package app.foodmodel

import app.data.DayFoodRecord
import app.data.Food
import app.data.MealItem
import app.fasting.db.AppDao
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The intake chart's days: each day's food records are linked to their foods before their energy is summed. */
@RunWith(RobolectricTestRunner::class)
class IntakeChartDaysTest {

    @Test
    fun aDaysRecordsGetTheirFoodBeforeTheSum() {
        val apple = Food().apply { name = "apple" }
        val record = DayFoodRecord().apply { foodId = "apple" }
        // Any call other than these two throws, so the job may only read the day's records and
        // look foods up by id.
        val dao = Proxy.newProxyInstance(AppDao::class.java.classLoader, arrayOf(AppDao::class.java)) { _, method, args ->
            when (method.name) {
                "getPlansBetween" -> arrayListOf(record)
                "findSettingByName" -> if (args[0] == "apple") apple else null
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AppDao
        val cache = DayCalorieCache<Any>(null)
        DayCalorieCache::class.java.getField("deltaSource").apply { isAccessible = true }.set(cache, lazyOf(dao))

        StartFoodSportInfo(arrayListOf(MealItem().apply { endTime = 1_700_000_000_000L }), cache, null).invokeSuspend(Unit)

        // The record must hold the very Food the DAO returned.
        assertSame(apple, record.food)
    }
}
