package valtaria.weightloss.fastingtracker.yazio.page.guides

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide's end (jobs 6/8): the questionnaire's view model lists the pages; "next" on the last one opens the
 *  personal plan (GuidePersonalPlanActivity.start, which opens its second variant) for a result. */
@RunWith(RobolectricTestRunner::class)
class GuideEndOpensPlanTest {
    @Test
    fun nextOnTheLastPageOpensThePersonalPlan() {
        val controller = Robolectric.buildActivity(UserGuideActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull() // the binding mapper's hidden tags (README)
        assertEquals("layout/activity_user_guide_0", stop?.message)
        val guide = controller.get()
        val pages = guide.viewModel!!.userTagList
        assertEquals(true, pages.isNotEmpty())

        guide.onNextClick(pages.last())
        val plan = shadowOf(guide).nextStartedActivityForResult
        assertEquals(GuidePersonalPlanActivity2::class.java.name, plan.intent.component!!.className)
        assertEquals(0, plan.requestCode)
    }

    @Test
    fun firstPageShowsInTheGuidesContainer() {
        val controller = Robolectric.buildActivity(UserGuideActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper once the layout is set
        val guide = controller.get()
        val first = guide.viewModel!!.userTagList.first()
        guide.showFragment(first) // as onCreate shows it
        // the page goes into R.id.fragment_container and binds its own layout there, where it stops at the mapper (README)
        assertEquals("layout/open_dialog_0", runCatching { controller.start() }.exceptionOrNull()?.message)
    }
}
