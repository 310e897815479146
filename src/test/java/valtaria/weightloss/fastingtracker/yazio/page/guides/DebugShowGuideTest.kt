package valtaria.weightloss.fastingtracker.yazio.page.guides

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The debug page that shows one guide page (job 119): it stops at the binding mapper (README) after its view model is
 * made; as the guide pages' listener, back on the first page closes it and next on the last page opens the plan.
 */
@RunWith(RobolectricTestRunner::class)
class DebugShowGuideTest {
    @Test
    fun backOnTheFirstPageClosesAndNextOnTheLastOpensThePlan() {
        val controller = Robolectric.buildActivity(DebugShowGuideActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull() // the binding mapper's hidden root tag
        assertEquals("layout/activity_guide_0", stop?.message)
        val page = controller.get()
        val pages = page.viewModel!!.userTagList

        page.onNextClick(pages.last())
        val plan = shadowOf(page).nextStartedActivityForResult
        assertEquals(GuidePersonalPlanActivity2::class.java.name, plan.intent.component!!.className)
        assertFalse(page.isFinishing)

        page.onBackClick(pages.first())
        assertTrue(page.isFinishing)
    }
}
