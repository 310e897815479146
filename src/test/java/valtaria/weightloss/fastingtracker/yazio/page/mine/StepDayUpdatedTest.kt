package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.datacache.DataCache
import app.minepage.StepRecordVm
import app.ralvelor.StepRecordUpdateRunnable
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.Calendar

/**
 * Step records (job 50): when a day's steps are written to Health Connect (GoogleHealthHelper posts the day on
 * "STEP_DAY_UPDATED"), the open step history tells the user (a toast where the page has no binding) and reloads the day.
 * At the list's end it adds a loading row and loads the next page; the row goes once loading stops (here at once: no
 * steps permission, so the page comes back empty). The day read again (here from the steps cache) gives its row the
 * new count; a day not listed yet is added in its place, newest first; a day the cache lacks goes to Health Connect,
 * absent here as on a phone without it: the list stays as it is. A page load lists the page's days (here the cached
 * two weeks before today; today, not cached yet, as 0 steps), newest first.
 */
@RunWith(RobolectricTestRunner::class)
class StepDayUpdatedTest {
    private val day = 86_400_000L

    @After
    fun clearCache() = DataCache.setWeightData(null)

    @Test
    fun writtenDayIsReported() {
        val page = Robolectric.buildActivity(StepRecordActivity::class.java).setup().get()
        LiveEventBus.get<Any>("STEP_DAY_UPDATED").post(System.currentTimeMillis())
        ShadowLooper.idleMainLooper()
        assertEquals(page.getString(R.string.step_update_main_body), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loadingRowGoesWhenTheNextPageIsLoaded() {
        val page = Robolectric.buildActivity(StepRecordActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        StepRecordUpdateRunnable(page, true).run()
        ShadowLooper.idleMainLooper()
        assertTrue(page.adapter.items.none { it.type == -1001 })
    }

    @Test
    fun reloadedDayReplacesItsRowOrIsAdded() {
        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DATE, -2); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val yesterday = twoDaysAgo + day
        DataCache.setWeightData(SearchState().apply {
            foods = arrayListOf(StepRecordWithGoal(7500, StepsInfo(4321, twoDaysAgo)), StepRecordWithGoal(7500, StepsInfo(800, yesterday)))
        })
        val vm = StepRecordVm()
        vm.recordsLiveData.value = listOf(StepsInfo(100, twoDaysAgo - 60_000L), StepsInfo(50, twoDaysAgo - 3 * day))

        vm.loadDay(twoDaysAgo)
        assertEquals(listOf(StepsInfo(4321, twoDaysAgo - 60_000L), StepsInfo(50, twoDaysAgo - 3 * day)), vm.recordsLiveData.value)

        vm.loadDay(yesterday)
        assertEquals(listOf(800, 4321, 50), vm.recordsLiveData.value!!.map { it.steps })

        vm.loadDay(twoDaysAgo - 5 * day)
        assertEquals(listOf(800, 4321, 50), vm.recordsLiveData.value!!.map { it.steps })
    }

    @Test
    fun pageLoadListsTheLoadedDaysNewestFirst() {
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        DataCache.setWeightData(SearchState().apply {
            foods = ArrayList((14 downTo 1).map { StepRecordWithGoal(7500, StepsInfo(1000 + it, noon - it * day)) })
        })
        val vm = StepRecordVm()
        vm.refresh()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0) + (1..14).map { 1000 + it }, vm.recordsLiveData.value!!.map { it.steps })
    }
}
