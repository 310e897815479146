package app.guide

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * BindingFragment runs a page's show hook when the page is shown (un-hidden or resumed) and its hide hook when it is
 * hidden or paused. The pages keep their show work (first-show entrance, show tracking) in the hook the base class
 * names onInvisible, so a guide page plays its entrance once it is shown, not when it is hidden. The page binds
 * through the mapper (hidden tags), so the test drives the hide/show change on a bare page.
 */
@RunWith(RobolectricTestRunner::class)
class PageShowHooksTest {

    @Test
    fun entranceRunsWhenThePageIsShownNotWhenHidden() {
        val page = IntroFragment3()
        page.onHiddenChanged(true)
        assertTrue(page.firstShow)
        page.onHiddenChanged(false)
        assertFalse(page.firstShow)
    }
}
