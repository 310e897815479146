package app.datacache

import androidx.test.core.app.ApplicationProvider
import app.model.FastingPlanState
import app.prefs.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType

/** The quick-fast catalogue (explore tabs 3-6): the chosen plan and its related plans lead the full list. */
@RunWith(RobolectricTestRunner::class)
class QuickFastPlansTest {

    @Test
    fun chosenPlanAndItsNeighboursComeFirst() {
        val app = ApplicationProvider.getApplicationContext<FastingApp>()
        AppSettings.getInstance(app).setUserSelectedFastingType(FastingPlanType.QUICK_FAST_14_10.name)
        val items = QuickFastPlans.getQuickFastItems(app)
        val all = items[3]!!.map { it.state }
        assertEquals(listOf(FastingPlanState.PLAN_14_10, FastingPlanState.PLAN_16_8, FastingPlanState.CIRCADIAN), all.take(3))
        assertEquals(FastingPlanState.values().toSet(), all.toSet())
        assertEquals(FastingPlanState.values().size, all.size)
        assertEquals(listOf(FastingPlanState.PLAN_20_4), items[6]!!.map { it.state })
        assertEquals("18:6", QuickFastPlans.getQuickFastLabel(app, FastingPlanState.PLAN_18_6))
    }
}
