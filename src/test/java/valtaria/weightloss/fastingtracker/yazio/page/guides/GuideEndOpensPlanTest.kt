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

    /** The first page goes into the guide's container (R.id.fragment_container) and, on the debug guide page, into
     *  R.id.fl_container; there it binds its own layout and stops at the mapper (README). */
    @Test
    fun firstPageShowsInTheGuidesContainer() {
        val controller = Robolectric.buildActivity(UserGuideActivity::class.java)
        runCatching { controller.create() } // stops at the binding mapper once the layout is set
        val guide = controller.get()
        val first = guide.viewModel!!.userTagList.first()
        guide.showFragment(first) // as onCreate shows it
        assertEquals("layout/open_dialog_0", runCatching { controller.start() }.exceptionOrNull()?.message)

        val debugController = Robolectric.buildActivity(DebugShowGuideActivity::class.java)
        runCatching { debugController.create() }
        val debug = debugController.get()
        // as its onCreate shows it (its showFragment is private)
        DebugShowGuideActivity::class.java.getDeclaredMethod("showFragment", String::class.java)
            .apply { isAccessible = true }.invoke(debug, debug.viewModel!!.userTagList.first())
        assertEquals("layout/open_dialog_0", runCatching { debugController.start() }.exceptionOrNull()?.message)
    }
}
