package app.fasting.ui

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.FastingHistory
import app.datacache.PlanFactory
import app.picker.FastingDialogFragment
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity

/**
 * A start picked inside a saved fast asks through the overlap dialog, once; when that dialog closes the page may ask
 * again: the quick-fast start page through the first commit's ActivityCallback 2 (EditStartTimeCallback), adding a past
 * fast through foodsearch.ClickDispatcher 3 (TimeSelectListener2). The pages are created up to their binding stop
 * (README); the saved fast is put in the fasting history's list (its database statements are hidden).
 */
@RunWith(RobolectricTestRunner::class)
class OverlapDialogDismissTest {
    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val now = System.currentTimeMillis()

    @Before
    fun savedFast() {
        app.fasting.prefs.FastingPrefs.getInstance(context).fastingProcessingVo = "" // no fast running (none left over
        FastingPlanManager.instance = FastingPlanManager(context) // from another test)
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val history = FastingHistoryRepository(context)
        // its load from the database (hidden SQL here) clears the list off the main thread first
        val until = System.currentTimeMillis() + 10_000L
        while (!history.syncing && System.currentTimeMillis() < until) Thread.sleep(5)
        Thread.sleep(300)
        history.histories.add(FastingHistory().apply {
            identity = now - 10 * hour
            userStartTimestamp = now - 10 * hour
            userEndTimestamp = now - 4 * hour
            totalFastingTimestamp = 6 * hour
            fastingPlan = PlanFactory.createPlan(context, FastingPlanType.QUICK_FAST_16_8, now - 10 * hour)
        })
        FastingHistoryRepository.instance = history
    }

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
        FastingHistoryRepository.instance = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun quickFastStartMayAskAgainOnceTheOverlapDialogCloses() {
        val controller = Robolectric.buildActivity(QuickFastStartActivity::class.java)
        runCatching { controller.create() }
        val page = controller.get()

        EditStartTimeCallback(false, page).invoke(now - 6 * hour)
        page.supportFragmentManager.executePendingTransactions()
        val overlap = page.supportFragmentManager.fragments.filterIsInstance<FastingDialogFragment>().single()
        assertTrue(page.hasPendingResult)

        overlap.dismissCallback!!.invoke(overlap)
        assertFalse(page.hasPendingResult)
    }

    @Test
    fun pastFastMayAskAgainOnceTheOverlapDialogCloses() {
        val controller = Robolectric.buildActivity(CreateFastRecordDialogActivity::class.java)
        runCatching { controller.create() }
        val page = controller.get()
        val plan = PlanFactory.createPlan(page, FastingPlanType.QUICK_FAST_CUSTOM, now - 30 * hour)

        TimeSelectListener2(page, plan).onTimeSelected(now - 6 * hour)
        page.supportFragmentManager.executePendingTransactions()
        val overlap = page.supportFragmentManager.fragments.filterIsInstance<FastingDialogFragment>().single()
        assertTrue(page.dialogShown)

        overlap.dismissCallback!!.invoke(overlap)
        assertFalse(page.dialogShown)
    }
}
