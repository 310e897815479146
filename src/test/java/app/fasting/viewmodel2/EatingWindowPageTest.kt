package app.fasting.viewmodel2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleAdapter2
import app.insight.model.Article
import app.insight.model.InsightCard
import app.insight.model.InsightText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.fasting.prefs.FastingPrefs
import app.fasting.state.FastingState
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/**
 * Eating window, standard plan (job 19; QuickPlanProcessingAfterFragment's view model): after a 16:8 fast the page names
 * the plan and lets its times be edited (a sunrise/sunset plan's can't); the next-fast line shows the default text until
 * a reminder time is picked (the picker's DialogResultHandler stores it, then refreshes the line). The date texts are
 * empty: their pattern is hidden (README).
 */
@RunWith(RobolectricTestRunner::class)
class EatingWindowPageTest {
    private val hour = 3_600_000L
    private val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val savedState = FastingPrefs.get(page).fastingProcessingVo

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
        FastingPrefs.get(page).fastingProcessingVo = savedState
    }

    private fun eatingAfter(type: FastingPlanType) = FastingPlanManager(page).apply { // a fast ended 1 h ago
        val fasted = startedFast(page, type, System.currentTimeMillis() - 17 * hour).apply {
            // a sunrise/sunset plan starts at its default sunset, which may lie ahead of the clock: the fast began before now
            cycleStart = minOf(cycleStart, System.currentTimeMillis() - 17 * hour)
            updateProcessingState(page)
        }
        state = FastingState.IDLE; quickPending = true
        updateAfterProcessing(page, fasted.buildRecord(), true)
        FastingPlanManager.instance = this
    }

    @Test
    fun theWindowNamesItsPlanAndTheNextFastReminder() {
        val manager = eatingAfter(FastingPlanType.QUICK_FAST_16_8)
        assertTrue(manager.isEating())
        val vm = FastingHomeViewModel()
        vm.refreshPlan(page)
        vm.refreshEndText(page)
        assertEquals("16:8", vm.planLabel.value)
        assertEquals(true, vm.showEditable.value)
        assertEquals(page.getString(R.string.text_default_teminal), vm.elapsedText.value)

        manager.editRemindTime(page, System.currentTimeMillis() + 2 * hour)
        vm.refreshEndText(page)
        assertNotEquals(page.getString(R.string.text_default_teminal), vm.elapsedText.value)

        eatingAfter(FastingPlanType.QUICK_FAST_CIRCADIAN)
        vm.refreshPlan(page)
        assertEquals(page.getString(2131886386), vm.planLabel.value)
        assertFalse(vm.showEditable.value!!)
    }

    /**
     * Eating window, custom plan (job 20; CustomPlanProcessingAfterFragment's view model, the page stops at its binding):
     * when a custom fast turns into its eating window the page is marked for a redraw and names the custom plan; the
     * next-fast line shows the default text while no reminder time is set.
     */
    @Test
    fun theWindowAfterACustomFastNamesItsPlan() {
        val store = ViewModelStore()
        val window = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[FastingSummaryViewModel::class.java]
        try {
            window.ready = false
            FastingPlanManager(page).apply {
                FastingPlanManager.instance = this
                val fasted = startedFast(page, FastingPlanType.QUICK_FAST_CUSTOM, System.currentTimeMillis() - 17 * hour)
                    .apply { updateProcessingState(page) }
                state = FastingState.IDLE; quickPending = true
                updateAfterProcessing(page, fasted.buildRecord(), true)
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(FastingPlanManager.instance!!.isEating())
            assertTrue(window.ready)
            assertEquals(page.getString(2131886446), window.planLabel.value)
            window.refreshEndText(page)
            assertEquals(page.getString(R.string.text_default_teminal), window.endTimeText.value)
        } finally {
            store.clear()
        }
    }

    /** The window's article strip (CustomPlanProcessingAfterFragment's ArticleAdapter2): each pinned article shows a row
     *  with its cover's title and colours, and the row's tap opens that article. */
    @Test
    fun theArticleStripShowsEachCoversTitle() {
        var opened = -1
        val strip = ArticleAdapter2 { _, index -> opened = index }
        val list = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page); adapter = strip }
        strip.setArticles(arrayListOf(Article().apply {
            cover = InsightCard().apply { id = "7"; primaryColor = "#336699"; titleText = InsightText().apply { text = "Why fast" } }
        }))
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.title).text.endsWith("Why fast"))
        row.findViewById<View>(R.id.card).performClick()
        assertEquals(0, opened)
    }
}
