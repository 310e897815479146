package app.fasting.viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datacache.QuickFastPlans
import app.model.FastingPlanState
import app.prefs.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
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
}
