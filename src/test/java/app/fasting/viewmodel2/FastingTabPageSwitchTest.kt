package app.fasting.viewmodel2

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.fasting.model.DetailModel
import app.fasting.prefs.FastingPrefs
import app.fasting.ui2.FastingPlanAdapter
import app.fasting.ui2.PlanCardClickHandler
import app.model.FastingPlanState
import app.prefs.FastingPlanManager
import app.prefs.startedFast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import dialogs.PlanClickHandler

/**
 * Fasting tab container (job 15): the tab re-picks its page (FastsFragment.showCurrentPage, behind the signature check,
 * README) each time its view model's visible3 changes; the plan engine's events raise it when a fast starts, ends or is
 * reset, not on a running fast's tick.
 */
@RunWith(RobolectricTestRunner::class)
class FastingTabPageSwitchTest {

    private val hour = 3_600_000L
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val savedState = FastingPrefs.get(context).fastingProcessingVo

    @After
    fun tearDown() {
        FastingPlanManager.instance = null
        FastingPrefs.get(context).fastingProcessingVo = savedState
    }

    @Test
    fun aFastsEndMakesTheTabPickItsPageAgain() {
        val store = ViewModelStore()
        val tab = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ToggleViewModel::class.java]
        val picks = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { picks += it }
        tab.visible3.observeForever(observer)
        try {
            val manager = startedFast(context, FastingPlanType.QUICK_FAST_16_8, System.currentTimeMillis() - 7_200_000L)
            FastingPlanManager.instance = manager
            manager.updateProcessingState(context)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, picks.size)

            manager.cancel(context)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, picks.size)
        } finally {
            tab.visible3.removeObserver(observer)
            store.clear()
        }
    }

    /**
     * Fasting in progress, custom plan (job 18; the tab's custom page, page.fasts.FastsFragment, stops at its binding):
     * the running fast's tick ends the page's loading, and a new start moves the whole fast, keeping its length; saving
     * it then stops at the history database's hidden name (README).
     */
    @Test
    fun aNewStartMovesTheCustomFast() {
        val now = System.currentTimeMillis()
        val manager = startedFast(context, FastingPlanType.QUICK_FAST_CUSTOM, now - 2 * hour)
        FastingPlanManager.instance = manager
        val length = manager.plan.periods[0].end - manager.plan.periods[0].start
        val store = ViewModelStore()
        val page = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[CustomStartTimeViewModel::class.java]
        try {
            page.loading6.value = true
            manager.updateProcessingState(context)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, page.loading6.value)

            val stop = runCatching { page.setCustomStartTime(context, now - 5 * hour) }.exceptionOrNull()
            assertTrue(stop is IllegalArgumentException)
        } finally {
            store.clear()
        }
        assertEquals(now - 5 * hour, manager.cycleStart)
        assertEquals(now - 5 * hour, manager.plan.periods[0].start)
        assertEquals(now - 5 * hour + length, manager.plan.endTimestamp)
        assertEquals(5.0 * hour, manager.elapsedMs.toDouble(), 5000.0)
    }

    /** The tab's plan list, not fasting (job 16; FastingPlanListFragment stops at its binding, README): a tap on a plan's
     *  card in its list (FastingPlanAdapter with PlanClickHandler kind 3, as the page builds it) opens the plan's start
     *  page for a result. */
    @Test
    fun aPlanTapOnThePlanListOpensItsStartPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = FastingPlanAdapter(false, PlanClickHandler(host, 3))
        PlanCardClickHandler(list, DetailModel(1, "", FastingPlanState.PLAN_18_6)).invoke(View(host))
        val start = shadowOf(host).nextStartedActivityForResult
        assertEquals(QuickFastStartActivity::class.java.name, start.intent.component!!.className)
        assertEquals(4001, start.requestCode)
    }
}
