package app.fasting.viewmodel2

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.guide.FastingHomeFragment
import app.guide.ProgressIntroFragment2
import app.shared.SharedInstance
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guide pages' footer clicks built on this class: ProgressIntroFragment2's skip label (kind 6) leaves the page as
 * skipped; FastingHomeFragment's summary button (kind 7) leaves it with the choice (not skipped). The pages bind
 * through the mapper (hidden tags), so the clicks run on bare pages, with the handlers the pages build.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFooterClicksTest {
    private val view get() = View(ApplicationProvider.getApplicationContext())

    @Before
    fun reset() {
        SharedInstance.instance = null
    }

    @Test
    fun progressIntroSkipLabelLeavesAsSkipped() {
        val page = ProgressIntroFragment2()
        UiActionHandler(page, 6).invoke(view)
        assertTrue(page.transitioning)
        assertNotNull(SharedInstance.instance)
    }

    @Test
    fun fastingHomeSummaryButtonLeavesWithTheChoice() {
        val page = FastingHomeFragment()
        UiActionHandler(page, 7).invoke(view)
        assertTrue(page.animating)
        assertNull(SharedInstance.instance)
    }
}
