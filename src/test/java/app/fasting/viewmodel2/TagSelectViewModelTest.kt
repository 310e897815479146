package app.fasting.viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.FastingHistory
import app.datacache.PlanFactory
import app.datacache.QuickFastPlans
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import app.model.FastingPlanState
import app.prefs.AppSettings
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The fasting-plan catalogue (job 76): the first tab is chosen at start and lists every plan, the user's chosen plan and
 *  its related plans first (QuickFastPlans); a chosen tab alone is lit and lists its plans, each named by its hours. */
@RunWith(RobolectricTestRunner::class)
class TagSelectViewModelTest {

    @Test
    fun choosingATabShowsItsPlans() {
        val app = ApplicationProvider.getApplicationContext<FastingApp>()
        AppSettings.getInstance(app).setUserSelectedFastingType(FastingPlanType.QUICK_FAST_14_10.name)
        val model = TagSelectViewModel(SavedStateHandle())
        assertEquals(listOf(true, false, false, false), model.tags.value!!.map { it.enabled })
        val all = model.selectedTag.value!!.map { it.state }
        assertEquals(listOf(FastingPlanState.PLAN_14_10, FastingPlanState.PLAN_16_8, FastingPlanState.CIRCADIAN), all.take(3))
        assertEquals(FastingPlanState.values().toSet(), all.toSet())
        assertEquals(FastingPlanState.values().size, all.size)
        model.selectTag(model.tags.value!![3])
        assertEquals(listOf(false, false, false, true), model.tags.value!!.map { it.enabled })
        assertEquals(listOf(FastingPlanState.PLAN_20_4), model.selectedTag.value!!.map { it.state })
        assertEquals("18:6", QuickFastPlans.getQuickFastLabel(app, FastingPlanState.PLAN_18_6))
    }

    /** In the eating window after a fast the first tab lists the plan of the latest saved fast first, then its related
     *  plans (FastingHistoryRepository.latestPlanType; the history keeps its fasts newest first, as it sorts them). */
    @Test
    fun eatingWindowListsTheLatestFastsPlanFirst() {
        val app = ApplicationProvider.getApplicationContext<FastingApp>()
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        FastingPrefs.getInstance(app).fastingProcessingVo = ""
        FastingPlanManager.instance = FastingPlanManager(app).apply { state = FastingState.RUNNING }
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val history = FastingHistoryRepository(app)
        // its load from the database (hidden SQL here) clears the list off the main thread first
        val until = now + 10_000L
        while (!history.syncing && System.currentTimeMillis() < until) Thread.sleep(5)
        Thread.sleep(300)
        FastingHistoryRepository.instance = history
        try {
            for ((type, endedHoursAgo) in listOf(FastingPlanType.QUICK_FAST_20_4 to 2L, FastingPlanType.QUICK_FAST_18_6 to 30L)) {
                history.histories.add(FastingHistory().apply {
                    identity = now - (endedHoursAgo + 18) * hour
                    userStartTimestamp = identity
                    userEndTimestamp = now - endedHoursAgo * hour
                    totalFastingTimestamp = 18 * hour
                    fastingPlan = PlanFactory.createPlan(app, type, userStartTimestamp)
                })
            }
            val model = TagSelectViewModel(SavedStateHandle())
            assertEquals(listOf(FastingPlanState.PLAN_20_4, FastingPlanState.CIRCADIAN, FastingPlanState.CUSTOM),
                model.selectedTag.value!!.map { it.state }.take(3))
        } finally {
            FastingPlanManager.instance = null
            FastingHistoryRepository.instance = null
            AppDatabase.instance?.close()
            AppDatabase.instance = null
        }
    }
}
