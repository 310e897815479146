package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

/** The calorie guide wizard (job 68): its launcher opens it with the page's tag; the wizard's page factory
 *  (ScreenFactory) picks pages by hidden tags, so any tag gives the goal page (README). */
@RunWith(RobolectricTestRunner::class)
class CalorieGuideWizardTest {
    @Test
    fun launcherOpensTheWizardOnTheTaggedPage() {
        val host = Robolectric.buildActivity(Activity::class.java).get()
        CommonCalorieGuideActivity.launch(host, "page_tag")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommonCalorieGuideActivity::class.java.name, started.component!!.className)
        assertEquals("page_tag", started.getStringExtra(CommonCalorieGuideActivity.pageTagKey))

        val controller = Robolectric.buildActivity(CommonCalorieGuideActivity::class.java, started)
        runCatching { controller.create() } // stops at the binding mapper (README); the page factory is made first
        assertTrue(controller.get().viewModel!!.createFragment("page_tag") is GoalGuideFragment)
    }
}
