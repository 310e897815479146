/*
 * This test adds MineFragment to an activity, capped at CREATED. It builds a FrameLayout holding
 * the three views MineStepChartViewHolder looks up, and seeds the holder's repository with two
 * days of steps. It then places new figures for yesterday in DataCache and posts yesterday's time
 * on "STEP_DAY_UPDATED". Idling the main looper lets the observer run. Afterwards yesterday's
 * record holds the new steps and the earlier day is unchanged.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import com.google.android.material.card.MaterialCardView
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView
import java.util.Calendar

/**
 * The Me tab's step card: a day's steps written to Health Connect (GoogleHealthHelper posts the day on
 * "STEP_DAY_UPDATED") are read again for that day (here from the steps cache) and replace the card's record of it.
 */
@RunWith(RobolectricTestRunner::class)
class StepCardDayUpdatedTest {

    /**
     * DataCache is static, so the steps placed in it are cleared for the tests that follow.
     */
    @After
    fun clearCache() = DataCache.setWeightData(null)

    @Test
    fun writtenDayReplacesTheCardsRecord() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MineFragment() // stays CREATED: its view stops at the binding mapper (README)
        host.supportFragmentManager.beginTransaction().add(page, "mine").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val card = FrameLayout(host).apply {
            addView(StepChartView(host, null).apply { id = R.id.stepChartView })
            addView(View(host).apply { id = R.id.emptyView })
            addView(MaterialCardView(host).apply { id = R.id.cardViewStepChart })
        }
        val holder = MineStepChartViewHolder(card, page)
        // At noon, both this time and the one 24 hours earlier stay well inside their days, even
        // across a 23- or 25-hour day.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val before = yesterday - 86_400_000L
        // The holder starts with 3000 steps for the day before and 1200 for yesterday, both
        // against a goal of 7500.
        ScopedDataStore.putData(holder.getRepository(), SearchState().apply {
            foods = arrayListOf(StepRecordWithGoal(7500, StepsInfo(3000, before)), StepRecordWithGoal(7500, StepsInfo(1200, yesterday)))
        })
        // The cache holds only yesterday, now at 6400 steps.
        DataCache.setWeightData(SearchState().apply { foods = arrayListOf(StepRecordWithGoal(7500, StepsInfo(6400, yesterday))) })

        LiveEventBus.get<Any>("STEP_DAY_UPDATED").post(yesterday)
        ShadowLooper.idleMainLooper()

        // The earlier day keeps 3000 and yesterday changes from 1200 to 6400, in the same order.
        assertEquals(listOf(3000, 6400), ScopedDataStore.getData(holder.getRepository())!!.foods.map { it.stepInfo.steps })
    }
}
