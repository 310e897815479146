package valtaria.weightloss.fastingtracker.yazio.page.explore

import androidx.fragment.app.FragmentActivity
import app.insight.model.Article
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A section's "view all" (job 78): LAUNCHER.start opens the view-all page with the section's position. The list and
 * title extras go under hidden keys that read as one key, so only the last extra written (the position) survives.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreViewAllLauncherTest {

    @Test
    fun startOpensTheViewAllPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ExploreViewAllActivity.LAUNCHER.start(activity, "Tips", arrayListOf(Article().apply { id = 9 }), 4)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ExploreViewAllActivity::class.java.name, intent.component!!.className)
        assertEquals(4, intent.getIntExtra(ExploreViewAllActivity.IndexExtraKey, -1))
    }
}
